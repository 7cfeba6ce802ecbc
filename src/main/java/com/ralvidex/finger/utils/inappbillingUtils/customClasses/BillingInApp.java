/*
 * Wraps an IabHelper for one activity. The constructor builds and prepares the helper, starts
 * setup, and registers one purchase listener and one inventory listener. When setup succeeds, the
 * helper queries inventory asynchronously, and a successful result is forwarded to every
 * registered inventory listener. Purchases started by the two launch methods return to
 * mPurchaseFinishedListener, which starts consumption for the coffee SKU, records an analytics
 * event and forwards the purchase to the purchase listeners. Once destroyHelper has nulled
 * mHelper, every helper callback returns early, and the host activity must pass its activity
 * results through onActivityResultHelper.
 */
package com.ralvidex.finger.utils.inappbillingUtils.customClasses;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.ralvidex.analytics.AnalyticsTracker;
import com.ralvidex.finger.R;
import com.ralvidex.finger.utils.inappbilling_utils.IabHelper;
import com.ralvidex.finger.utils.inappbilling_utils.IabHelper$OnConsumeFinishedListener;
import com.ralvidex.finger.utils.inappbilling_utils.IabHelper$OnIabPurchaseFinishedListener;
import com.ralvidex.finger.utils.inappbilling_utils.IabHelper$OnIabSetupFinishedListener;
import com.ralvidex.finger.utils.inappbilling_utils.IabHelper$QueryInventoryFinishedListener;
import com.ralvidex.finger.utils.inappbilling_utils.IabResult;
import com.ralvidex.finger.utils.inappbilling_utils.Inventory;
import com.ralvidex.finger.utils.inappbilling_utils.Purchase;

import java.util.ArrayList;

public class BillingInApp {
    // Product SKUs
    public static final String SKU_REMOVE_ADS_FOR_EVER = "remove_ads_payment";
    /**
     * These SKUs are compared with purchase.getSku() in the purchase callback and looked up in the
     * Inventory by the listeners; only SKU_COFFEE is consumed here.
     */
    public static final String SKU_REMOVE_ADS_YEAR = "remove_ads_year";
    public static final String SKU_REMOVE_ADS_MONTH = "remove_ads";
    public static final String SKU_COFFEE = "coffee";
    // (arbitrary) request code for the purchase flow
    public static final int RC_REQUEST = 10001;
    // The helper object
    private IabHelper mHelper;
    // Listeners
    private ArrayList<CustomPurchaseFinishedListener> customPurchaseFinishedListeners;
    /**
     * Null registrations are dropped, duplicates are kept, and notification follows registration
     * order.
     */
    private ArrayList<CustomQueryInventoryListener> customQueryInventoryListeners;
    private static final String TAG = "FingerBillingInApp";
    private Activity activity;

    /**
     * A failed query returns before notifying, so inventory listeners only ever receive successful
     * results; the null check covers a query that finishes after destroyHelper.
     */
    IabHelper$QueryInventoryFinishedListener mGotInventoryListener = new IabHelper$QueryInventoryFinishedListener() {
        public void onQueryInventoryFinished(IabResult result, Inventory inventory) {
            Log.d(TAG, "Query inventory finished.");
            if (mHelper == null) {
                return;
            }
            // Is it a failure?
            if (result.isFailure()) {
                return;
            }
            // Notification runs before the log line, so an exception thrown by a listener skips
            // the log.
            notifyCustomQueryIventoryListeners(result, inventory);
            Log.d(TAG, "Initial inventory query finished; enabling main UI.");
        }
    };

    // Callback for when a purchase is finished
    IabHelper$OnIabPurchaseFinishedListener mPurchaseFinishedListener = new IabHelper$OnIabPurchaseFinishedListener() {
        @Override
        public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
            Log.d(TAG, "Purchase finished: " + result + ", purchase: " + purchase);
            // if we were disposed of in the meantime, quit.
            if (mHelper == null) {
                return;
            }
            // These checks run before result.isFailure(), so a result without a purchase or SKU
            // returns silently whether it succeeded or not.
            if (purchase == null || TextUtils.isEmpty(purchase.getSku())) {
                return;
            }
            if (result.isFailure()) {
                return;
            }
            Log.d(TAG, "Purchase successful.");
            // For SKU_COFFEE, consumeAsync only starts consumption: analytics and the purchase
            // listeners below run at once, and the thank-you alert appears later from
            // mConsumeFinishedListener.
            if (purchase.getSku().equals(SKU_COFFEE)) {
                // coffee is consumable, so consume it.
                mHelper.consumeAsync(purchase, mConsumeFinishedListener);
            } else if (purchase.getSku().equals(SKU_REMOVE_ADS_MONTH)) {
                // bought the premium upgrade (remove ads)
                Log.d(TAG, "Remove ads month subscription purchased.");
            } else if (purchase.getSku().equals(SKU_REMOVE_ADS_YEAR)) {
                // bought the premium upgrade (remove ads)
                Log.d(TAG, "Remove ads year subscription purchased.");
            } else if (purchase.getSku().equals(SKU_REMOVE_ADS_FOR_EVER)) {
                // bought the premium upgrade (remove ads)
                Log.d(TAG, "Remove ads for ever subscription purchased.");
            }

            // Any successful purchase with a non-empty SKU reaches this point, including SKUs that
            // match none of the four constants.
            AnalyticsTracker.trackEvent(activity, "BillingInApp", "inAppProductPurchased", purchase.getSku());
            notifyCustomPurchaseFinishedListeners(result, purchase);
        }
    };

    /**
     * A successful consumption shows the thank-you alert only for SKU_COFFEE; a failed one shows
     * the result message through complain.
     */
    IabHelper$OnConsumeFinishedListener mConsumeFinishedListener = new IabHelper$OnConsumeFinishedListener() {
        public void onConsumeFinished(Purchase purchase, IabResult result) {
            Log.d(TAG, "Consumption finished. Purchase: " + purchase + ", result: " + result);

            // if we were disposed of in the meantime, quit.
            if (mHelper == null) return;

            if (result.isSuccess()) {
                if (purchase.getSku().equals(SKU_COFFEE)) {
                    alert(activity.getString(R.string.coffee_thank_you_message));
                }
            } else {
                complain(result.getMessage());
            }
            Log.d(TAG, "End consumption flow.");
        }
    };

    /**
     * The listener lists are created first because the register calls below add to them; a null
     * listener argument is simply not registered.
     */
    public BillingInApp(Activity activity, String base64EncodedPublicKey, CustomPurchaseFinishedListener listenerOne, CustomQueryInventoryListener listenerTwo) {
        this.customPurchaseFinishedListeners = new ArrayList<>();
        this.customQueryInventoryListeners = new ArrayList<>();
        this.activity = activity;
        // Create the helper, passing it our context and the public key to verify signatures with
        mHelper = new IabHelper(activity, base64EncodedPublicKey);
        // the helper hands its results to this (the activity's) thread
        mHelper.prepare();
        Log.d(TAG, "Starting setup.");
        // Setup begins before the listeners are added; its result arrives later through the setup
        // callback, which then queries inventory.
        startBillingInAppIabHelper();
        registerCustomPurchaseFinishedListener(listenerOne);
        registerCustomQueryIventoryListener(listenerTwo);
    }

    public void registerCustomPurchaseFinishedListener(CustomPurchaseFinishedListener customPurchaseFinishedListener) {
        if (customPurchaseFinishedListener != null) customPurchaseFinishedListeners.add(customPurchaseFinishedListener);
    }

    /**
     * Public, so the lists can also be notified from outside the helper callbacks.
     */
    public void notifyCustomPurchaseFinishedListeners(IabResult result, Purchase purchase) {
        for (CustomPurchaseFinishedListener customPurchaseFinishedListener : customPurchaseFinishedListeners) {
            customPurchaseFinishedListener.onPurchaseFinished(result, purchase);
        }
    }

    public void registerCustomQueryIventoryListener(CustomQueryInventoryListener customQueryInventoryListener) {
        if (customQueryInventoryListener != null) customQueryInventoryListeners.add(customQueryInventoryListener);
    }

    public void notifyCustomQueryIventoryListeners(IabResult result, Inventory inventory) {
        for (CustomQueryInventoryListener customQueryInventoryListener : customQueryInventoryListeners) {
            customQueryInventoryListener.onQueryInventoryFinished(result, inventory);
        }
    }

    /**
     * mHelper becomes null only when dispose returns normally; if dispose throws
     * IllegalArgumentException, mHelper stays set and its callbacks still run.
     */
    public void destroyHelper() {
        Log.d(TAG, "Destroying helper.");
        if (mHelper != null) {
            try {
                mHelper.dispose();
                mHelper = null;
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * This only constructs a helper when destroyHelper has cleared it; prepare and startSetup are
     * called only in the constructor, and this.activity is not updated.
     */
    public void onResumeHelper(Activity activity) {
        if (mHelper == null) mHelper = new IabHelper(activity, "YOUR_BASE64_PUBLIC_KEY");
    }

    // launch the in-app purchase UI flow.
    public void launchPurchaseFlow(String productId, int actionCode) {
        // The helper starts the store screen with its own request code, RC_REQUEST.
        // The analytics event is recorded only when the launch returns normally.
        // IllegalStateException shows a retry alert; any other exception, including a null
        // mHelper, is only printed.
        try {
            mHelper.launchPurchaseFlow(activity, productId, mPurchaseFinishedListener, "");
            AnalyticsTracker.trackEvent(activity, "BillingInApp", "launchPurchaseFlow", productId);
        } catch (IllegalStateException e) {
            complain("Try again in 10s, thanks");
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This works like launchPurchaseFlow, but an IllegalStateException here shows the retry alert
     * without printing its stack trace.
     */
    public void launchSubscriptionPurchaseFlow(String productId, int actionCode) {
        try {
            mHelper.launchSubscriptionPurchaseFlow(activity, productId, mPurchaseFinishedListener, "");
            AnalyticsTracker.trackEvent(activity, "BillingInApp", "launchSubscriptionPurchaseFlow", productId);
        } catch (IllegalStateException e) {
            complain("Try again in 10s, thanks");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns false when the helper is gone or does not claim the result, so the caller knows to
     * handle it itself; true means the helper consumed it.
     */
    public boolean onActivityResultHelper(int requestCode, int resultCode, Intent data) {
        if (mHelper == null) return false;

        // Pass on the activity result to the helper for handling
        if (!mHelper.handleActivityResult(requestCode, resultCode, data)) {
            // not handled by the billing helper
            return false;
        } else {
            Log.d(TAG, "onActivityResult handled by IABUtil.");
            return true;
        }
    }

    /**
     * Exceptions from startSetup or queryInventoryAsync are printed and swallowed, so in that case
     * no inventory listener is notified. The setup result is checked before mHelper, so a failed
     * setup returns even if the helper is still set.
     */
    private void startBillingInAppIabHelper() {
        try {
            mHelper.startSetup(new IabHelper$OnIabSetupFinishedListener() {
                public void onIabSetupFinished(IabResult result) {
                    Log.d(TAG, "Setup finished.");
                    if (!result.isSuccess()) {// Oh noes, there was a problem.
                        Log.d(TAG,"setup didnt succeed");
                        return;
                    }

                    if (mHelper == null) {
                        Log.d(TAG,"mHelper == null");
                        return;
                    }

                    // IAB is fully set up. Now, let's get an inventory of stuff we own.
                    Log.d(TAG, "Setup successful. Querying inventory.");
                    try {
                        mHelper.queryInventoryAsync(mGotInventoryListener);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both complain and alert build their dialog on the activity passed to the constructor.
     */
    void complain(String message) {
        Log.e(TAG, "**** Billing Error: " + message);
        alert(message);
    }

    void alert(String message) {
        AlertDialog.Builder bld = new AlertDialog.Builder(activity);
        bld.setMessage(message);
        bld.setNeutralButton("OK", null);
        Log.d(TAG, "Showing alert dialog: " + message);
        bld.create().show();
    }

    /**
     * Called only for successful purchases that have a non-empty SKU.
     */
    public interface CustomPurchaseFinishedListener {
        void onPurchaseFinished(IabResult result, Purchase purchase);
    }

    /**
     * Called only after a successful inventory query.
     */
    public interface CustomQueryInventoryListener {
        void onQueryInventoryFinished(IabResult result, Inventory inventory);
    }
}
