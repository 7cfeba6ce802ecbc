package com.ralvidex.finger.ui.commons.activities.base;

import dagger.internal.Binding;
import dagger.internal.ModuleAdapter;

import java.util.Map;

/**
 * Dagger adapter for {@link BillingInAppModule}.
 */
public final class BillingInAppModule$$ModuleAdapter extends ModuleAdapter<BillingInAppModule> {
  /**
   * Must match the members key used by BaseBillingInAppActivity's injector adapter.
   */
  private static final String[] INJECTS = { "members/com.ralvidex.finger.ui.commons.activities.base.BaseBillingInAppActivity" };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public BillingInAppModule$$ModuleAdapter() {
    super(BillingInAppModule.class, INJECTS, STATIC_INJECTIONS, INCLUDES, true);
  }

  @Override public final void a(Map<String, Binding<?>> providers, BillingInAppModule module) {
    // There is one entry per @Provides method, keyed by the provided type's full name. A new
    // provider method needs a new entry here.
    providers.put("com.ralvidex.finger.utils.inappbilling_utils.customClasses.BillingInApp", new BillingInAppModule$$ModuleAdapter$ProvidesBillingInAppProvidesAdapter(module));
    providers.put("com.ralvidex.finger.utils.inappbilling_utils.customClasses.FingerApplicationBillingInAppListeners", new BillingInAppModule$$ModuleAdapter$ProvidesBillingInAppListenersProvidesAdapter(module));
  }
}
