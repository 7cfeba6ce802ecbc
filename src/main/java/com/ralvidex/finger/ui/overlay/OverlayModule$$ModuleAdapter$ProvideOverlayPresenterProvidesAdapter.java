/*
 * Supplies OverlayPresenter instances through OverlayModule. attach looks up the bindings for the
 * bus, executor and both interactors, and getDependencies reports all of them. get then passes
 * their current values to the module's provider method. attach must run before get, because until
 * then the four binding fields are null.
 */
package com.ralvidex.finger.ui.overlay;

import com.ralvidex.finger.core.interactors.InteractorExecutor;
import com.ralvidex.finger.domain.interactors.interactors_impl.LaunchActionInteractor;
import com.ralvidex.finger.domain.interactors.interactors_impl.RecogniseGestureInteractor;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * Binding that provides {@link OverlayPresenter} through {@link OverlayModule}.
 */
public final class OverlayModule$$ModuleAdapter$ProvideOverlayPresenterProvidesAdapter extends ProvidesBinding<OverlayPresenter>
    implements Provider<OverlayPresenter> {
  private final OverlayModule module;
  private Binding<Bus> bus;
  private Binding<InteractorExecutor> executor;
  private Binding<RecogniseGestureInteractor> gestureInteractor;
  private Binding<LaunchActionInteractor> launchInteractor;

  public OverlayModule$$ModuleAdapter$ProvideOverlayPresenterProvidesAdapter(OverlayModule module) {
    super("com.ralvidex.finger.ui.overlay.OverlayPresenter", false, "com.ralvidex.finger.ui.overlay.OverlayModule", "provideOverlayPresenter");
    this.module = module;
    // Marks this binding as a library binding, matching the module's library = true.
    setLibrary(true);
  }

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", OverlayModule.class, getClass().getClassLoader());
    executor = (Binding<InteractorExecutor>) linker.requestBinding("com.ralvidex.finger.core.interactors.InteractorExecutor", OverlayModule.class, getClass().getClassLoader());
    gestureInteractor = (Binding<RecogniseGestureInteractor>) linker.requestBinding("com.ralvidex.finger.domain.interactors.interactors_impl.RecogniseGestureInteractor", OverlayModule.class, getClass().getClassLoader());
    launchInteractor = (Binding<LaunchActionInteractor>) linker.requestBinding("com.ralvidex.finger.domain.interactors.interactors_impl.LaunchActionInteractor", OverlayModule.class, getClass().getClassLoader());
  }

  /**
   * All four bindings are added as get bindings, because get reads each of them to build the
   * presenter.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(executor);
    getBindings.add(gestureInteractor);
    getBindings.add(launchInteractor);
  }

  @Override public OverlayPresenter get() {
    // Each call asks the module for a presenter again, and provideOverlayPresenter constructs a
    // new one every time.
    return module.provideOverlayPresenter(bus.get(), executor.get(), gestureInteractor.get(), launchInteractor.get());
  }
}
