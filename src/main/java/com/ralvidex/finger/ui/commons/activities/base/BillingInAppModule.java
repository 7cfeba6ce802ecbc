/*
 * Builds billing objects for the activity the module was created with. The listeners object is
 * provided separately and passed into both listener slots of the BillingInApp constructor.
 */
package com.ralvidex.finger.ui.commons.activities.base;

import android.app.Activity;

import com.ralvidex.finger.ui.ActivityModule;
import com.ralvidex.finger.utils.inappbilling_utils.customClasses.BillingInApp;
import com.ralvidex.finger.utils.inappbilling_utils.customClasses.FingerApplicationBillingInAppListeners;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Module for the billing in app logic
 */

@Module(
    addsTo = ActivityModule.class,
    injects = {
        BaseBillingInAppActivity.class
    },
    library = true
)
public class BillingInAppModule {

  private Activity activity;

  public BillingInAppModule(Activity activity) {
    this.activity = activity;
  }

  @Provides @Singleton BillingInApp providesBillingInApp(
      FingerApplicationBillingInAppListeners billingInAppListeners) {
    return new BillingInApp(activity, "BASE64_ENCODED_PUBLIC_KEY_PLACEHOLDER",
        billingInAppListeners, billingInAppListeners);
  }

  // @Singleton keeps one instance per object graph that includes this module.
  @Provides @Singleton FingerApplicationBillingInAppListeners providesBillingInAppListeners() {
    return new FingerApplicationBillingInAppListeners(activity);
  }
}
