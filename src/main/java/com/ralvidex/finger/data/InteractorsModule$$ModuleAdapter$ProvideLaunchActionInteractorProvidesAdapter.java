/*
 * Supplies LaunchActionInteractor objects by calling
 * InteractorsModule.provideLaunchActionInteractor with five linked dependencies. attach looks up
 * each binding by its type name, and getDependencies reports the same five for graph validation.
 * get then reads them in the parameter order the module method expects. The toggle and root
 * delegates are bound by InteractorsModule itself, while the Bus, preferences and Application must
 * come from elsewhere in the graph.
 */
package com.ralvidex.finger.data;

import android.app.Application;

import com.ralvidex.finger.domain.interactors.interactors_impl.LaunchActionInteractor;
import com.ralvidex.finger.domain.interactors.interactors_impl.RootOperationsInteractorDelegate;
import com.ralvidex.finger.domain.interactors.interactors_impl.ToggleOperationsInteractorDelegate;
import com.ralvidex.finger.utils.shared_preferences_utils.CustomSharedPreferences;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.ProvidesBinding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class InteractorsModule$$ModuleAdapter$ProvideLaunchActionInteractorProvidesAdapter extends ProvidesBinding<LaunchActionInteractor> implements Provider<LaunchActionInteractor> {
  private final InteractorsModule module;
  private Binding<Bus> bus;
  private Binding<CustomSharedPreferences> preferences;
  private Binding<Application> application;
  private Binding<ToggleOperationsInteractorDelegate> toggleDelegate;
  private Binding<RootOperationsInteractorDelegate> rootDelegate;

  public InteractorsModule$$ModuleAdapter$ProvideLaunchActionInteractorProvidesAdapter(InteractorsModule module) {
    super("com.ralvidex.finger.domain.interactors.interactors_impl.LaunchActionInteractor", false, "com.ralvidex.finger.data.InteractorsModule", "provideLaunchActionInteractor");
    this.module = module;
    // Marks the binding as library, so graph analysis does not report it as unused.
    setLibrary(true);
  }

  @Override public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", InteractorsModule.class, getClass().getClassLoader());
    preferences = (Binding<CustomSharedPreferences>) linker.requestBinding("com.ralvidex.finger.utils.shared_preferences_utils.CustomSharedPreferences", InteractorsModule.class, getClass().getClassLoader());
    application = (Binding<Application>) linker.requestBinding("android.app.Application", InteractorsModule.class, getClass().getClassLoader());
    // The toggle binding depends on GPS, mobile data and root delegate bindings, which the linker
    // resolves through that adapter's own attach.
    toggleDelegate = (Binding<ToggleOperationsInteractorDelegate>) linker.requestBinding("com.ralvidex.finger.domain.interactors.interactors_impl.ToggleOperationsInteractorDelegate", InteractorsModule.class, getClass().getClassLoader());
    rootDelegate = (Binding<RootOperationsInteractorDelegate>) linker.requestBinding("com.ralvidex.finger.domain.interactors.interactors_impl.RootOperationsInteractorDelegate", InteractorsModule.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> dependencies, Set<Binding<?>> optional) {
    dependencies.add(bus);
    dependencies.add(preferences);
    dependencies.add(application);
    dependencies.add(toggleDelegate);
    dependencies.add(rootDelegate);
  }

  /**
   * Because the delegate bindings are unscoped, one call here creates two
   * RootOperationsInteractorDelegate objects: one passed in directly and another held inside the
   * new ToggleOperationsInteractorDelegate.
   */
  @Override public LaunchActionInteractor get() {
    return module.provideLaunchActionInteractor(bus.get(), preferences.get(), application.get(), toggleDelegate.get(), rootDelegate.get());
  }
}
