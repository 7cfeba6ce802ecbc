package com.ralvidex.finger.data;

import android.gesture.GestureLibrary;

import com.ralvidex.finger.domain.interactors.interactors_impl.AddGestureInteractor;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.ProvidesBinding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class InteractorsModule$$ModuleAdapter$ProvideAddGestureInteractorProvidesAdapter extends ProvidesBinding<AddGestureInteractor> implements Provider<AddGestureInteractor> {
  private final InteractorsModule module;
  private Binding<Bus> bus;
  private Binding<GestureLibrary> library;

  /**
   * The first string is the binding key and must equal the fully qualified AddGestureInteractor
   * name, and false means not a singleton. The last two strings name the module and the providing
   * method for error reports.
   */
  public InteractorsModule$$ModuleAdapter$ProvideAddGestureInteractorProvidesAdapter(InteractorsModule module) {
    super("com.ralvidex.finger.domain.interactors.interactors_impl.AddGestureInteractor", false, "com.ralvidex.finger.data.InteractorsModule", "provideAddGestureInteractor");
    this.module = module;
    setLibrary(true);
  }

  /**
   * This must run before get(). Until it does, bus and library are null.
   */
  @Override public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", InteractorsModule.class, getClass().getClassLoader());
    library = (Binding<GestureLibrary>) linker.requestBinding("android.gesture.GestureLibrary", InteractorsModule.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> dependencies, Set<Binding<?>> optional) {
    dependencies.add(bus);
    dependencies.add(library);
  }

  /**
   * The arguments go in provideAddGestureInteractor's parameter order. Every call returns a new
   * instance.
   */
  @Override public AddGestureInteractor get() {
    return module.provideAddGestureInteractor(bus.get(), library.get());
  }
}
