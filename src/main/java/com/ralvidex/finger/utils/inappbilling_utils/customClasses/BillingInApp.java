package com.ralvidex.finger.utils.inappbilling_utils.customClasses;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;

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

/**
 * Custom billing class to manejate the inApp billing easily just init an instance and use the helper
 * to call to the methods
 */
public class BillingInApp {
    private ArrayList<BillingInApp$CustomPurchaseFinishedListener> purchaseListeners = new ArrayList<>();
    private ArrayList<BillingInApp$CustomQueryInventoryListener> inventoryListeners = new ArrayList<>();
    Activity activity;
    IabHelper helper;

    /**
     * Constructor
     *
     * @param license The license key handed to the helper
     */
    public BillingInApp(Activity activity, String license, BillingInApp$CustomPurchaseFinishedListener customPurchaseFinishedListener, BillingInApp$CustomQueryInventoryListener customQueryInventoryListener) {
        this.activity = activity;
        //create the new so we can run a new helper
        helper = new IabHelper(activity, license);
        helper.prepare();
        //start the billing class and the query of items
        try {
            // Setup finishes through a callback. Inventory is queried only on success and while
            // the helper is still live, since dispose() nulls it.
            helper.startSetup(new IabHelper$OnIabSetupFinishedListener() {
                @Override
                public void onIabSetupFinished(IabResult result) {
                    if (result.isSuccess() && helper != null) {
                        try {
                            //inventory query is async, the inventoryFinishedListener trap the result
                            helper.queryInventoryAsync(inventoryFinishedListener);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        //add the purchase listener to the arraylist
        if (customPurchaseFinishedListener != null) {
            purchaseListeners.add(customPurchaseFinishedListener);
        }
        //add the inventory query listener to the arraylist
        addInventoryListener(customQueryInventoryListener);
    }

    /**
     * Listeners are told in the order they were added; a throwing listener stops the rest.
     */
    public final void notifyPurchaseCompleted(Purchase purchase) {
        for (BillingInApp$CustomPurchaseFinishedListener listener : purchaseListeners) {
            listener.onPurchaseCompleted(purchase);
        }
    }

    public final void notifyPurchaseFailed() {
        for (BillingInApp$CustomPurchaseFinishedListener listener : purchaseListeners) {
            listener.onPurchaseFailed();
        }
    }

    /**
     * Adds a listener to the inventory listnerers
     */
    public final void addInventoryListener(BillingInApp$CustomQueryInventoryListener customQueryInventoryListener) {
        if (customQueryInventoryListener != null) {
            inventoryListeners.add(customQueryInventoryListener);
        }
    }

    public final void notifyInventoryQueried(Inventory inventory) {
        for (BillingInApp$CustomQueryInventoryListener listener : inventoryListeners) {
            listener.onInventoryQueried(inventory);
        }
    }

    // Callback for when a purchase is finished
    IabHelper$OnIabPurchaseFinishedListener purchaseFinishedListener = new IabHelper$OnIabPurchaseFinishedListener() {
        @Override
        public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
            //the purchase may be null or have an empty sku, so we have to check for those values
            if (helper == null || purchase == null) {
                notifyPurchaseFailed();
                return;
            }
            // An empty sku is a failure even when the result code says success.
            if (result.isFailure() || TextUtils.isEmpty(purchase.getSku())) {
                //hitTracker
                AnalyticsTracker.trackEvent(activity, "Billing-in-app", getProductName(purchase), "Purchase cancelled");
                notifyPurchaseFailed();
            } else {
                //hitTracker
                AnalyticsTracker.trackEvent(activity, "Billing-in-app", getProductName(purchase), "Purchase completed");
                notifyPurchaseCompleted(purchase);
            }
        }

        // Label for analytics; unknown skus give null. For "coffee" this also starts consumption,
        // so every tracked coffee result, cancelled or completed, triggers consumeAsync.
        private String getProductName(Purchase purchase) {
            String name = null;
            if (purchase.getSku().equals("coffee")) {
                name = "Coffee";
                helper.consumeAsync(purchase, BillingInApp.this.consumeFinishedListener);
            } else if (purchase.getSku().equals("remove_ads")) {
                name = "Remove ads monthly";
            } else if (purchase.getSku().equals("remove_ads_year")) {
                name = "Remove ads yearly";
            } else if (purchase.getSku().equals("remove_ads_payment")) {
                name = "Remove ads for ever";
            }
            return name;
        }
    };

    // Called when consumption is complete
    IabHelper$OnConsumeFinishedListener consumeFinishedListener = new IabHelper$OnConsumeFinishedListener() {
        @Override
        public void onConsumeFinished(Purchase purchase, IabResult result) {

            // Results arriving after dispose() are dropped without a dialog.
            if (helper == null) {
                return;
            }

            if (result.isSuccess()) {
                if (purchase.getSku().equals("coffee")) {
                    showDialog(activity.getString(R.string.coffee_thank_you_message));
                }
            } else {
                showErrorMessage(result.getMessage());
            }
        }
    };

    // Listener that's called when we finish querying the items and subscriptions we own
    IabHelper$QueryInventoryFinishedListener inventoryFinishedListener = new IabHelper$QueryInventoryFinishedListener() {
        @Override
        public void onQueryInventoryFinished(IabResult result, Inventory inv) {
            // Have we been disposed of in the meantime? If so, quit.
            if (helper == null) {
                return;
            }
            // Is it a failure?
            if (result.isFailure()) {
                return;
            }
            //  Inform to the listeners the query is finished
            notifyInventoryQueried(inv);
        }
    };

    /**
     * Disposes the helper
     */
    public final void dispose() {
        // helper is cleared only when dispose() does not throw. Callbacks test it for null to
        // ignore late results.
        if (helper != null) {
            try {
                helper.dispose();
                helper = null;
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Initianlize the helper
     */
    public final void initHelper(Activity activity) {
        // Creates a helper only when none exists, for example after dispose(). The existing one is
        // kept otherwise.
        if (helper == null) helper = new IabHelper(activity, "YOUR_BASE64_LICENSE_KEY");
    }

    /**
     * Launche purchase from a product sku
     */
    public final void launchPurchase(String sku) {
        try {
            //purchase the product
            helper.launchPurchaseFlow(activity, sku, purchaseFinishedListener, "");
        } catch (IllegalStateException e) {
            // IllegalStateException gets a retry dialog for the user; other exceptions are only
            // logged.
            showDialog("Try again in 10s, thanks");
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Launche subscription purchase from a sku
     */
    public final void launchSubscription(String sku) {
        try {
            //purchase the subscription
            helper.launchSubscriptionPurchaseFlow(activity, sku, purchaseFinishedListener, "");
        } catch (IllegalStateException e) {
            // Same handling as launchPurchase, except the IllegalStateException is not logged.
            showDialog("Try again in 10s, thanks");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handle the result
     * Pass on the activity result to the helper for handling
     */
    public final boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        boolean result;
        // Assignment inside the condition: false when disposed, otherwise whatever the helper
        // returns.
        if (result = !(helper == null)) result = helper.handleActivityResult(requestCode, resultCode, data);
        return result;
    }

    final void showErrorMessage(String message) {
        showDialog(message);
    }

    /**
     * Show a dialog to the user
     */
    final void showDialog(String message) {
        AlertDialog.Builder alert = new AlertDialog.Builder(activity);
        alert.setMessage(message);
        alert.setNeutralButton("OK", null);
        alert.create().show();
    }
}
