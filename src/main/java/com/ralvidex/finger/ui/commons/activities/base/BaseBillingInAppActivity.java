/*
 * Adds in-app billing to an activity by supplying BillingInAppModule for injection. On each resume
 * it starts the billing helper and registers itself as inventory listener. Purchase results are
 * routed back to the helper, and the helper is disposed of on destroy. Subclasses start purchases
 * and subscriptions through the launch methods.
 */
package com.ralvidex.finger.ui.commons.activities.base;

import android.content.Intent;

import com.ralvidex.finger.utils.inappbilling_utils.Inventory;
import com.ralvidex.finger.utils.inappbilling_utils.customClasses.BillingInApp;
import com.ralvidex.finger.utils.inappbilling_utils.customClasses.BillingInApp$CustomQueryInventoryListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Base class to abstract billing in-app functionality to the activities which need it.
 */

public abstract class BaseBillingInAppActivity extends SwipeRefreshActivity implements
    BillingInApp$CustomQueryInventoryListener {

  @Inject public BillingInApp billingInApp;

  @Override protected void onResume() {
    super.onResume();
    // Setup is skipped if injection left the field null.
    if (billingInApp != null) {
      billingInApp.initHelper(this);
      billingInApp.addInventoryListener(this);
    }
  }

  /**
   * Final and empty, so queried inventory is ignored and subclasses cannot change that.
   */
  @Override public final void onInventoryQueried(Inventory inventory) {
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // 10001 is the request code of the purchase flow
    if (requestCode != 10001 ||
        !billingInApp.handleActivityResult(requestCode, resultCode, data)) {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    billingInApp.dispose();
  }

  public final void launchPurchase(String sku) {
    billingInApp.launchPurchase(sku);
  }

  public final void launchSubscription(String sku) {
    billingInApp.launchSubscription(sku);
  }

  /**
   * Replaces the empty default, so the graph built in onCreate is extended with only this module,
   * bound to this activity.
   */
  @Override protected List<Object> getModules() {
    List<Object> baseBillingInAppModules = new ArrayList<Object>();
    BillingInAppModule billingInAppModule = new BillingInAppModule(this);
    baseBillingInAppModules.add(billingInAppModule);
    return baseBillingInAppModules;
  }
}
