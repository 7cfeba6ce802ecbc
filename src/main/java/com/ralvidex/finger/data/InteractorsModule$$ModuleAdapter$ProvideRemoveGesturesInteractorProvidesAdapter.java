/*
 * Supplies DeleteGestureInteractor objects by calling
 * InteractorsModule.provideRemoveGesturesInteractor. attach resolves the Bus, GestureLibrary and
 * CustomEditor bindings by type name, and getDependencies reports them for graph validation. get
 * passes their current values to the module method in its parameter order.
 */
package com.ralvidex.finger.data;

import android.gesture.GestureLibrary;

import com.ralvidex.finger.domain.interactors.interactors_impl.DeleteGestureInteractor;
import com.ralvidex.finger.utils.shared_preferences_utils.CustomEditor;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.ProvidesBinding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class InteractorsModule$$ModuleAdapter$ProvideRemoveGesturesInteractorProvidesAdapter extends ProvidesBinding<DeleteGestureInteractor> implements Provider<DeleteGestureInteractor> {
  private final InteractorsModule module;
  private Binding<Bus> bus;
  private Binding<GestureLibrary> library;
  private Binding<CustomEditor> editor;

  public InteractorsModule$$ModuleAdapter$ProvideRemoveGesturesInteractorProvidesAdapter(InteractorsModule module) {
    // Requests are matched by the key, DeleteGestureInteractor. The differently named method
    // string only appears in error reports. False leaves the binding unscoped.
    super("com.ralvidex.finger.domain.interactors.interactors_impl.DeleteGestureInteractor", false, "com.ralvidex.finger.data.InteractorsModule", "provideRemoveGesturesInteractor");
    this.module = module;
    // Marks the binding as library, so it is not reported as unused.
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
   * The fields are null until attach runs, so calling get first throws NullPointerException.
   */
  @Override public DeleteGestureInteractor get() {
    return module.provideRemoveGesturesInteractor(bus.get(), library.get(), editor.get());
  }
}
