/*
 * Supplies DeleteAllGesturesInteractor objects to the object graph by calling
 * InteractorsModule.provideDeleteAllGesturesInteractor. The linker first calls attach, which looks
 * up the Bus, GestureLibrary and CustomEditor bindings by their fully qualified type names.
 * getDependencies then reports those three for graph validation. Each get call reads their current
 * values and builds a new interactor.
 */
package com.ralvidex.finger.data;

import android.gesture.GestureLibrary;

import com.ralvidex.finger.domain.interactors.interactors_impl.DeleteAllGesturesInteractor;
import com.ralvidex.finger.utils.shared_preferences_utils.CustomEditor;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.ProvidesBinding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class InteractorsModule$$ModuleAdapter$ProvideDeleteAllGesturesInteractorProvidesAdapter extends ProvidesBinding<DeleteAllGesturesInteractor> implements Provider<DeleteAllGesturesInteractor> {
  private final InteractorsModule module;
  private Binding<Bus> bus;
  private Binding<GestureLibrary> library;
  private Binding<CustomEditor> editor;

  public InteractorsModule$$ModuleAdapter$ProvideDeleteAllGesturesInteractorProvidesAdapter(InteractorsModule module) {
    // The false flag leaves this binding unscoped, so every get call runs the module method again
    // and returns a separate object.
    super("com.ralvidex.finger.domain.interactors.interactors_impl.DeleteAllGesturesInteractor", false, "com.ralvidex.finger.data.InteractorsModule", "provideDeleteAllGesturesInteractor");
    this.module = module;
    // Marks the binding as library, so graph analysis does not report it when nothing in the graph
    // asks for it.
    setLibrary(true);
  }

  @Override public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", InteractorsModule.class, getClass().getClassLoader());
    library = (Binding<GestureLibrary>) linker.requestBinding("android.gesture.GestureLibrary", InteractorsModule.class, getClass().getClassLoader());
    editor = (Binding<CustomEditor>) linker.requestBinding("com.ralvidex.finger.utils.shared_preferences_utils.CustomEditor", InteractorsModule.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> dependencies, Set<Binding<?>> optional) {
    dependencies.add(bus);
    dependencies.add(library);
    dependencies.add(editor);
  }

  /**
   * The binding fields are null until attach has run, so calling get first throws
   * NullPointerException.
   */
  @Override public DeleteAllGesturesInteractor get() {
    return module.provideDeleteAllGesturesInteractor(bus.get(), library.get(), editor.get());
  }
}
