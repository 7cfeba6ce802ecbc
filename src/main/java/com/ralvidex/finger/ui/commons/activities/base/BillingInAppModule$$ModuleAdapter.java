/*
 * Describes BillingInAppModule to the object graph and registers its two provider bindings. Both
 * bindings share the one module instance passed to getBindings.
 */
package com.ralvidex.finger.ui.commons.activities.base;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * Dagger adapter for {@link BillingInAppModule}.
 */
public final class BillingInAppModule$$ModuleAdapter extends ModuleAdapter<BillingInAppModule> {
  /**
   * Members key of the only class this module may inject, matching the injects list on the module
   * annotation.
   */
  private static final String[] INJECTS = { "members/com.ralvidex.finger.ui.commons.activities.base.BaseBillingInAppActivity" };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public BillingInAppModule$$ModuleAdapter() {
    // The false before the library flag marks the module incomplete, since it adds to
    // ActivityModule and relies on it for other bindings.
    super(BillingInAppModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override public final void getBindings(BindingsGroup providers, BillingInAppModule module) {
    providers.contributeProvidesBinding("com.ralvidex.finger.utils.inappbilling_utils.customClasses.BillingInApp", new BillingInAppModule$$ModuleAdapter$ProvidesBillingInAppProvidesAdapter(module));
    providers.contributeProvidesBinding("com.ralvidex.finger.utils.inappbilling_utils.customClasses.FingerApplicationBillingInAppListeners", new BillingInAppModule$$ModuleAdapter$ProvidesBillingInAppListenersProvidesAdapter(module));
  }
}
