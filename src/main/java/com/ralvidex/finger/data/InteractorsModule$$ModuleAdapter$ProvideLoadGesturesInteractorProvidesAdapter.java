/*
 * Supplies LoadGesturesInteractor objects through InteractorsModule.provideLoadGesturesInteractor.
 * The linker calls attach to look up the Bus, GestureLibrary and Application bindings by type
 * name, and getDependencies lists them for graph validation. get passes their current values to
 * the module method, which gives the interactor the application context rather than the
 * Application itself.
 */
package com.ralvidex.finger.data;

import android.app.Application;
import android.gesture.GestureLibrary;

import com.ralvidex.finger.domain.interactors.interactors_impl.LoadGesturesInteractor;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.ProvidesBinding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class InteractorsModule$$ModuleAdapter$ProvideLoadGesturesInteractorProvidesAdapter extends ProvidesBinding<LoadGesturesInteractor> implements Provider<LoadGesturesInteractor> {
  private final InteractorsModule module;
  private Binding<Bus> bus;
  private Binding<GestureLibrary> library;
  private Binding<Application> application;

  /**
   * The key is the LoadGesturesInteractor type name, and false makes the binding unscoped.
   */
  public InteractorsModule$$ModuleAdapter$ProvideLoadGesturesInteractorProvidesAdapter(InteractorsModule module) {
    super("com.ralvidex.finger.domain.interactors.interactors_impl.LoadGesturesInteractor", false, "com.ralvidex.finger.data.InteractorsModule", "provideLoadGesturesInteractor");
    this.module = module;
    // Flags the binding as library, so graph analysis does not report it when it goes unused.
    setLibrary(true);
  }

  @Override public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", InteractorsModule.class, getClass().getClassLoader());
    library = (Binding<GestureLibrary>) linker.requestBinding("android.gesture.GestureLibrary", InteractorsModule.class, getClass().getClassLoader());
    application = (Binding<Application>) linker.requestBinding("android.app.Application", InteractorsModule.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> dependencies, Set<Binding<?>> optional) {
    dependencies.add(bus);
    dependencies.add(library);
    dependencies.add(application);
  }

  /**
   * The fields are null until attach runs, so calling get first throws NullPointerException.
   */
  @Override public LoadGesturesInteractor get() {
    return module.provideLoadGesturesInteractor(bus.get(), library.get(), application.get());
  }
}
