/*
 * Produces BillingInApp by passing the graph's billing listeners to the module's
 * providesBillingInApp. The linker must call attach before get, because get reads the listeners
 * binding that attach looks up.
 */
package com.ralvidex.finger.ui.commons.activities.base;

import com.ralvidex.finger.utils.inappbilling_utils.customClasses.BillingInApp;
import com.ralvidex.finger.utils.inappbilling_utils.customClasses.FingerApplicationBillingInAppListeners;

import dagger.internal.Binding;
import dagger.internal.ProvidesBinding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger binding for {@link BillingInAppModule#providesBillingInApp}.
 */
public final class BillingInAppModule$$ModuleAdapter$ProvidesBillingInAppProvidesAdapter extends ProvidesBinding<BillingInApp>
    implements Provider<BillingInApp> {
  /**
   * Null until attach runs.
   */
  private Binding<FingerApplicationBillingInAppListeners> listeners;
  private final BillingInAppModule module;

  public BillingInAppModule$$ModuleAdapter$ProvidesBillingInAppProvidesAdapter(BillingInAppModule module) {
    super("com.ralvidex.finger.utils.inappbilling_utils.customClasses.BillingInApp", true,
        "com.ralvidex.finger.ui.commons.activities.base.BillingInAppModule", "providesBillingInApp");
    this.module = module;
    setLibrary(true);
  }

  /**
   * {@inheritDoc}
   *
   * <p>This method JUST links dependencies between Adapters.
   */
  @Override
  public final void attach(Linker linker) {
    listeners = (Binding<FingerApplicationBillingInAppListeners>) linker.requestBinding("com.ralvidex.finger.utils.inappbilling_utils.customClasses.FingerApplicationBillingInAppListeners", BillingInAppModule.class, getClass().getClassLoader());
  }

  /**
   * {@inheritDoc}
   *
   * <p>This method JUST populates the Set of transitive
   * dependencies of this Binding.
   */
  @Override
  public final void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The listeners are a parameter of the provider method, not an injected field, so they go in
    // getBindings.
    getBindings.add(listeners);
  }

  @Override
  public final BillingInApp get() {
    // Each call goes through the module; caching comes from the singleton flag passed to super.
    return module.providesBillingInApp(listeners.get());
  }
}
