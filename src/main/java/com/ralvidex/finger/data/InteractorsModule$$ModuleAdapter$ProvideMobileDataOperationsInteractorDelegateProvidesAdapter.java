/*
 * Supplies MobileDataOperationsInteractorDelegate objects by passing the linked Application
 * binding to InteractorsModule.provideMobileDataOperationsInteractorDelegate. The Application
 * binding is requested in attach and stays null until then, so the linker must attach this binding
 * before any get call.
 */
package com.ralvidex.finger.data;

import android.app.Application;

import com.ralvidex.finger.domain.interactors.interactors_impl.MobileDataOperationsInteractorDelegate;

import dagger.internal.Binding;
import dagger.internal.ProvidesBinding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class InteractorsModule$$ModuleAdapter$ProvideMobileDataOperationsInteractorDelegateProvidesAdapter extends ProvidesBinding<MobileDataOperationsInteractorDelegate> implements Provider<MobileDataOperationsInteractorDelegate> {
  private final InteractorsModule module;
  private Binding<Application> application;

  public InteractorsModule$$ModuleAdapter$ProvideMobileDataOperationsInteractorDelegateProvidesAdapter(InteractorsModule module) {
    super("com.ralvidex.finger.domain.interactors.interactors_impl.MobileDataOperationsInteractorDelegate", false, "com.ralvidex.finger.data.InteractorsModule", "provideMobileDataOperationsInteractorDelegate");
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
   * The binding is unscoped, so each call builds a new delegate and none is cached.
   */
  @Override public MobileDataOperationsInteractorDelegate get() {
    return module.provideMobileDataOperationsInteractorDelegate(application.get());
  }
}
