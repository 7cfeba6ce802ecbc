/*
 * Supplies RecogniseGestureInteractor objects through
 * InteractorsModule.provideRecogniseGestureInteractor. attach resolves the Bus and GestureLibrary
 * bindings by type name, and getDependencies reports both for graph validation. get hands their
 * current values to the module method.
 */
package com.ralvidex.finger.data;

import android.gesture.GestureLibrary;

import com.ralvidex.finger.domain.interactors.interactors_impl.RecogniseGestureInteractor;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.ProvidesBinding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class InteractorsModule$$ModuleAdapter$ProvideRecogniseGestureInteractorProvidesAdapter extends ProvidesBinding<RecogniseGestureInteractor> implements Provider<RecogniseGestureInteractor> {
  private final InteractorsModule module;
  private Binding<Bus> bus;
  private Binding<GestureLibrary> library;

  public InteractorsModule$$ModuleAdapter$ProvideRecogniseGestureInteractorProvidesAdapter(InteractorsModule module) {
    // False marks the binding unscoped, so each get call creates a new interactor. The method name
    // is used in error reports.
    super("com.ralvidex.finger.domain.interactors.interactors_impl.RecogniseGestureInteractor", false, "com.ralvidex.finger.data.InteractorsModule", "provideRecogniseGestureInteractor");
    this.module = module;
    // Marks the binding as library, so graph analysis does not report it when it goes unused.
    setLibrary(true);
  }

  @Override public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", InteractorsModule.class, getClass().getClassLoader());
    library = (Binding<GestureLibrary>) linker.requestBinding("android.gesture.GestureLibrary", InteractorsModule.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> dependencies, Set<Binding<?>> optional) {
    dependencies.add(bus);
    dependencies.add(library);
  }

  /**
   * The bus and library fields are null until attach runs, so calling get first throws
   * NullPointerException.
   */
  @Override public RecogniseGestureInteractor get() {
    return module.provideRecogniseGestureInteractor(bus.get(), library.get());
  }
}
