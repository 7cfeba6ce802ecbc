/*
 * Produces the billing listeners object by calling the module's providesBillingInAppListeners. The
 * binding has no dependencies, so there is no attach step.
 */
package com.ralvidex.finger.ui.commons.activities.base;

import com.ralvidex.finger.utils.inappbilling_utils.customClasses.FingerApplicationBillingInAppListeners;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * Dagger binding for {@link BillingInAppModule#providesBillingInAppListeners()}.
 */
public final class BillingInAppModule$$ModuleAdapter$ProvidesBillingInAppListenersProvidesAdapter extends ProvidesBinding<FingerApplicationBillingInAppListeners>
    implements Provider<FingerApplicationBillingInAppListeners> {
  private final BillingInAppModule module;

  public BillingInAppModule$$ModuleAdapter$ProvidesBillingInAppListenersProvidesAdapter(BillingInAppModule module) {
    // get calls the module every time; the true flag marks the binding singleton so the graph
    // keeps one result. setLibrary(true) stops Dagger from flagging the binding if nothing uses
    // it.
    super("com.ralvidex.finger.utils.inappbilling_utils.customClasses.FingerApplicationBillingInAppListeners", true,
        "com.ralvidex.finger.ui.commons.activities.base.BillingInAppModule", "providesBillingInAppListeners");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public final FingerApplicationBillingInAppListeners get() {
    return module.providesBillingInAppListeners();
  }
}
