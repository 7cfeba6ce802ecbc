/*
 * Supplies ToggleOperationsInteractorDelegate objects by calling
 * InteractorsModule.provideToggleOperationsInteractorDelegate. attach looks up the GPS, mobile
 * data and root delegate bindings, all three bound by InteractorsModule, plus the Application
 * binding from elsewhere in the graph. getDependencies reports the four for graph validation. get
 * combines their values into one delegate.
 */
package com.ralvidex.finger.data;

import android.app.Application;

import com.ralvidex.finger.domain.interactors.interactors_impl.GpsOperationsInteractorDelegate;
import com.ralvidex.finger.domain.interactors.interactors_impl.MobileDataOperationsInteractorDelegate;
import com.ralvidex.finger.domain.interactors.interactors_impl.RootOperationsInteractorDelegate;
import com.ralvidex.finger.domain.interactors.interactors_impl.ToggleOperationsInteractorDelegate;

import dagger.internal.Binding;
import dagger.internal.ProvidesBinding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class InteractorsModule$$ModuleAdapter$ProvideToggleOperationsInteractorDelegateProvidesAdapter extends ProvidesBinding<ToggleOperationsInteractorDelegate> implements Provider<ToggleOperationsInteractorDelegate> {
  private final InteractorsModule module;
  private Binding<GpsOperationsInteractorDelegate> gpsDelegate;
  private Binding<MobileDataOperationsInteractorDelegate> mobileDataDelegate;
  private Binding<RootOperationsInteractorDelegate> rootDelegate;
  private Binding<Application> application;

  public InteractorsModule$$ModuleAdapter$ProvideToggleOperationsInteractorDelegateProvidesAdapter(InteractorsModule module) {
    // False leaves the binding unscoped, so each get call builds a new toggle delegate.
    super("com.ralvidex.finger.domain.interactors.interactors_impl.ToggleOperationsInteractorDelegate", false, "com.ralvidex.finger.data.InteractorsModule", "provideToggleOperationsInteractorDelegate");
    this.module = module;
    // Marks the binding as library, so it is not reported as unused.
    setLibrary(true);
  }

  /**
   * The three delegate keys must match the keys InteractorsModule$$ModuleAdapter registers for
   * those adapters, or the linker cannot resolve them.
   */
  @Override public void attach(Linker linker) {
    gpsDelegate = (Binding<GpsOperationsInteractorDelegate>) linker.requestBinding("com.ralvidex.finger.domain.interactors.interactors_impl.GpsOperationsInteractorDelegate", InteractorsModule.class, getClass().getClassLoader());
    mobileDataDelegate = (Binding<MobileDataOperationsInteractorDelegate>) linker.requestBinding("com.ralvidex.finger.domain.interactors.interactors_impl.MobileDataOperationsInteractorDelegate", InteractorsModule.class, getClass().getClassLoader());
    rootDelegate = (Binding<RootOperationsInteractorDelegate>) linker.requestBinding("com.ralvidex.finger.domain.interactors.interactors_impl.RootOperationsInteractorDelegate", InteractorsModule.class, getClass().getClassLoader());
    application = (Binding<Application>) linker.requestBinding("android.app.Application", InteractorsModule.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> dependencies, Set<Binding<?>> optional) {
    dependencies.add(gpsDelegate);
    dependencies.add(mobileDataDelegate);
    dependencies.add(rootDelegate);
    dependencies.add(application);
  }

  /**
   * Each call also triggers get on the three unscoped delegate bindings, so one toggle delegate
   * brings three new inner delegates with it.
   */
  @Override public ToggleOperationsInteractorDelegate get() {
    return module.provideToggleOperationsInteractorDelegate(gpsDelegate.get(), mobileDataDelegate.get(), rootDelegate.get(), application.get());
  }
}
