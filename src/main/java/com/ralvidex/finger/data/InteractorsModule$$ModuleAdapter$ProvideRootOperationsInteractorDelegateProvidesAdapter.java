/*
 * Supplies RootOperationsInteractorDelegate objects by passing the linked Application binding to
 * InteractorsModule.provideRootOperationsInteractorDelegate. The Application binding is requested
 * in attach and stays null until then, so the linker must attach this binding before any get call.
 */
package com.ralvidex.finger.data;

import android.app.Application;

import com.ralvidex.finger.domain.interactors.interactors_impl.RootOperationsInteractorDelegate;

import dagger.internal.Binding;
import dagger.internal.ProvidesBinding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class InteractorsModule$$ModuleAdapter$ProvideRootOperationsInteractorDelegateProvidesAdapter extends ProvidesBinding<RootOperationsInteractorDelegate> implements Provider<RootOperationsInteractorDelegate> {
  private final InteractorsModule module;
  private Binding<Application> application;

  public InteractorsModule$$ModuleAdapter$ProvideRootOperationsInteractorDelegateProvidesAdapter(InteractorsModule module) {
    super("com.ralvidex.finger.domain.interactors.interactors_impl.RootOperationsInteractorDelegate", false, "com.ralvidex.finger.data.InteractorsModule", "provideRootOperationsInteractorDelegate");
    this.module = module;
    // Marks the binding as library, so it is not reported as unused when nothing asks for it.
    setLibrary(true);
  }

  @Override public void attach(Linker linker) {
    application = (Binding<Application>) linker.requestBinding("android.app.Application", InteractorsModule.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> dependencies, Set<Binding<?>> optional) {
    dependencies.add(application);
  }

  /**
   * Unscoped, so each call yields a new delegate, including calls made from the launch and toggle
   * adapters.
   */
  @Override public RootOperationsInteractorDelegate get() {
    return module.provideRootOperationsInteractorDelegate(application.get());
  }
}
