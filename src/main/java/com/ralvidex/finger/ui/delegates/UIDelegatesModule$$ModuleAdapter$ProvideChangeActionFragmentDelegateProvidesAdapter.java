/*
 * Supplies ChangeActionFragmentDelegate instances to the Dagger graph by calling
 * UIDelegatesModule.provideChangeActionFragmentDelegate. attach must resolve the Activity binding
 * before get is called, since get reads activityBinding. getDependencies reports that binding so
 * the graph links it. The true constructor argument marks the binding as a singleton, matching the
 * @Singleton on the module method.
 */
package com.ralvidex.finger.ui.delegates;

import android.app.Activity;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class UIDelegatesModule$$ModuleAdapter$ProvideChangeActionFragmentDelegateProvidesAdapter extends ProvidesBinding<ChangeActionFragmentDelegate> implements Provider<ChangeActionFragmentDelegate> {
  private final UIDelegatesModule module;

  private Binding<Activity> activityBinding;

  public UIDelegatesModule$$ModuleAdapter$ProvideChangeActionFragmentDelegateProvidesAdapter(UIDelegatesModule module) {
    super("com.ralvidex.finger.ui.delegates.ChangeActionFragmentDelegate", true, "com.ralvidex.finger.ui.delegates.UIDelegatesModule", "provideChangeActionFragmentDelegate");
    this.module = module;
    // Marks the binding as library, which matches library = true on the module.
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    activityBinding = (Binding<Activity>) linker.requestBinding("android.app.Activity", UIDelegatesModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectableBindings) {
    getBindings.add(activityBinding);
  }

  @Override
  public ChangeActionFragmentDelegate get() {
    return module.provideChangeActionFragmentDelegate(activityBinding.get());
  }
}
