/*
 * Supplies GpsOperationsInteractorDelegate objects by passing the linked Application binding to
 * InteractorsModule.provideGpsOperationsInteractorDelegate. The Application binding is requested
 * in attach and stays null until then, so the linker must attach this binding before anything
 * calls get.
 */
package com.ralvidex.finger.data;

import android.app.Application;

import com.ralvidex.finger.domain.interactors.interactors_impl.GpsOperationsInteractorDelegate;

import dagger.internal.Binding;
import dagger.internal.ProvidesBinding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class InteractorsModule$$ModuleAdapter$ProvideGpsOperationsInteractorDelegateProvidesAdapter extends ProvidesBinding<GpsOperationsInteractorDelegate> implements Provider<GpsOperationsInteractorDelegate> {
  private final InteractorsModule module;
  private Binding<Application> application;

  public InteractorsModule$$ModuleAdapter$ProvideGpsOperationsInteractorDelegateProvidesAdapter(InteractorsModule module) {
    super("com.ralvidex.finger.domain.interactors.interactors_impl.GpsOperationsInteractorDelegate", false, "com.ralvidex.finger.data.InteractorsModule", "provideGpsOperationsInteractorDelegate");
    this.module = module;
    // Marks the binding as library, so it is not reported as unused when no injection point asks
    // for it.
    setLibrary(true);
  }

  @Override public void attach(Linker linker) {
    application = (Binding<Application>) linker.requestBinding("android.app.Application", InteractorsModule.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> dependencies, Set<Binding<?>> optional) {
    dependencies.add(application);
  }

  /**
   * The binding is unscoped, so each call yields a new delegate instance.
   */
  @Override public GpsOperationsInteractorDelegate get() {
    return module.provideGpsOperationsInteractorDelegate(application.get());
  }
}
