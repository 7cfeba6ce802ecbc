/*
 * Runs in-app billing as a small state machine over shared fields. startSetup binds and, once
 * connected, sets setupDone and subscriptionsSupported; the purchase, inventory and consume
 * operations then each check disposed and setupDone and claim the single asyncInProgress slot. A
 * purchase flow stays open across the store screen and is closed only by handleActivityResult,
 * while inventory and consume work is posted to the handler made by prepare() and frees the slot
 * as soon as it starts. Service answers, whether bundles, intents or JSON, are turned into
 * IabResult codes by a few static helpers. dispose() unbinds, and later setup, purchase, inventory
 * and consume calls then throw.
 */
package com.ralvidex.finger.utils.inappbilling_utils;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;

import com.android.vending.billing.IInAppBillingService;

import org.json.JSONException;

import java.util.ArrayList;

/**
 * Talks to the Play in-app billing service (API version 3): setup, purchase and subscription
 * flows, the inventory of owned items and the consumption of consumable items.
 * <p>
 * One asynchronous operation runs at a time; starting another meanwhile throws
 * IllegalStateException, and so does any operation before setup has finished. Results are handed
 * to the listeners on the thread that called prepare(). The purchase data is taken as the service
 * reports it: the public key is kept but no signature is checked on the device.
 */
public class IabHelper {
    // Purchase flows start the store screen with this request code; the activity hands the result
    // back through handleActivityResult.
    static final int PURCHASE_REQUEST_CODE = 10001;

    /**
     * Billing API version sent with every service call; setup fails unless the service supports it
     * for in-app items.
     */
    static final int API_VERSION = 3;
    /**
     * Item types as the service names them; the type of a purchase decides whether consumeAsync
     * will consume it.
     */
    static final String ITEM_TYPE_INAPP = "inapp";
    static final String ITEM_TYPE_SUBS = "subs";

    // Answers of the billing service
    static final int BILLING_RESPONSE_RESULT_OK = 0;
    static final int BILLING_RESPONSE_RESULT_USER_CANCELED = 1;
    static final int BILLING_RESPONSE_RESULT_SERVICE_UNAVAILABLE = 2;
    static final int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;
    static final int BILLING_RESPONSE_RESULT_ITEM_UNAVAILABLE = 4;
    static final int BILLING_RESPONSE_RESULT_DEVELOPER_ERROR = 5;
    static final int BILLING_RESPONSE_RESULT_ERROR = 6;
    static final int BILLING_RESPONSE_RESULT_ITEM_ALREADY_OWNED = 7;
    static final int BILLING_RESPONSE_RESULT_ITEM_NOT_OWNED = 8;

    // Failures found by this helper
    static final int IABHELPER_REMOTE_EXCEPTION = -1001;
    /**
     * Helper codes are all negative, so they never clash with the service's non-negative answers
     * and getResponseDesc can describe both in one switch.
     */
    static final int IABHELPER_BAD_RESPONSE = -1002;
    static final int IABHELPER_SEND_INTENT_FAILED = -1004;
    static final int IABHELPER_USER_CANCELLED = -1005;
    static final int IABHELPER_UNKNOWN_PURCHASE_RESPONSE = -1006;
    static final int IABHELPER_MISSING_TOKEN = -1007;
    static final int IABHELPER_SUBSCRIPTIONS_NOT_AVAILABLE = -1009;
    static final int IABHELPER_INVALID_CONSUMPTION = -1010;

    // Keys of the service's bundles and intents
    static final String RESPONSE_CODE = "RESPONSE_CODE";
    static final String RESPONSE_BUY_INTENT = "BUY_INTENT";
    static final String RESPONSE_INAPP_PURCHASE_DATA = "INAPP_PURCHASE_DATA";
    static final String RESPONSE_INAPP_ITEM_LIST = "INAPP_PURCHASE_ITEM_LIST";
    static final String RESPONSE_INAPP_PURCHASE_DATA_LIST = "INAPP_PURCHASE_DATA_LIST";
    static final String RESPONSE_INAPP_SIGNATURE_LIST = "INAPP_DATA_SIGNATURE_LIST";
    /**
     * Set when the service has more owned items than one answer holds; queryPurchases sends it
     * back to fetch the next page.
     */
    static final String INAPP_CONTINUATION_TOKEN = "INAPP_CONTINUATION_TOKEN";

    /**
     * Application context taken in the constructor, so the helper does not hold on to the calling
     * activity; it supplies the package name and the service binding.
     */
    private final Context context;
    private final String base64PublicKey;
    /**
     * Null until prepare() runs; queryInventoryAsync and consumeAsync post to it, so they need
     * prepare() first.
     */
    private Handler handler;
    /**
     * Set when the service connects and cleared on disconnect and in dispose; every billing call
     * goes through it.
     */
    private IInAppBillingService service;
    private ServiceConnection serviceConnection;
    /**
     * Becomes true only when the service supports in-app billing, and false again in dispose; the
     * purchase, inventory and consume operations require it.
     */
    private boolean setupDone;
    /**
     * Once set by dispose it is never cleared, so the helper cannot be reused.
     */
    private boolean disposed;
    private boolean subscriptionsSupported;
    /**
     * Guards the single running operation; asyncOperation names it for the error thrown when a
     * second one starts.
     */
    private boolean asyncInProgress;
    private String asyncOperation = "";
    /**
     * Non-null only while a purchase flow waits for the store screen's result;
     * handleActivityResult uses it to know whether a result is its own.
     */
    private IabHelper$OnIabPurchaseFinishedListener purchaseListener;
    /**
     * Type of the item being bought, kept so the Purchase built in handleActivityResult gets it,
     * since that method has no other source for it.
     */
    private String purchasingItemType;

    public IabHelper(Activity activity, String base64PublicKey) {
        this.context = activity.getApplicationContext();
        this.base64PublicKey = base64PublicKey;
    }

    /**
     * Makes the calling thread the one that receives the asynchronous results. Call it before
     * startSetup.
     */
    public void prepare() {
        // The no-argument Handler binds to the calling thread's Looper, so this must run on a
        // thread that has one, such as the main thread.
        handler = new Handler();
    }

    /**
     * Binds to the billing service and checks that it supports in-app items (and whether it
     * supports subscriptions). The listener gets the result once the service answers.
     */
    public void startSetup(final IabHelper$OnIabSetupFinishedListener listener) {
        // Only a successful setup blocks a second call; after a failure setupDone is still false
        // and startSetup may be called again.
        checkNotDisposed();
        if (setupDone) {
            throw new IllegalStateException("IAB helper is already set up.");
        }
        serviceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                // The connection can arrive after dispose(); it is then ignored, and the listener
                // is never told.
                if (disposed) {
                    return;
                }
                service = IInAppBillingService.Stub.asInterface(binder);
                IabResult result;
                try {
                    // In-app support is required; subscriptions are checked only after it passes,
                    // and a refusal there just leaves subscriptionsSupported false instead of
                    // failing setup. Example: answers 0 then 3 give a successful setup without
                    // subscriptions.
                    int response = service.isBillingSupported(API_VERSION, context.getPackageName(), ITEM_TYPE_INAPP);
                    if (response == BILLING_RESPONSE_RESULT_OK) {
                        subscriptionsSupported = service.isBillingSupported(API_VERSION,
                                context.getPackageName(), ITEM_TYPE_SUBS) == BILLING_RESPONSE_RESULT_OK;
                        setupDone = true;
                        result = new IabResult(BILLING_RESPONSE_RESULT_OK, "Setup successful.");
                    } else {
                        result = new IabResult(response, "Error checking for billing v3 support.");
                    }
                } catch (RemoteException e) {
                    // Covers either check; setupDone stays false, so the helper stays unusable
                    // until a setup succeeds.
                    result = new IabResult(IABHELPER_REMOTE_EXCEPTION, "RemoteException while setting up in-app billing.");
                }
                // Called directly on the thread Android delivers connection callbacks on, the main
                // thread, not through handler, so setup does not need prepare().
                if (listener != null) {
                    listener.onIabSetupFinished(result);
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                // Only the binder is dropped; setupDone and the other flags keep their values.
                service = null;
            }
        };

        // setPackage limits the bind to the Play Store package; bindService rejects implicit
        // service intents on API 21 and up.
        Intent serviceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        serviceIntent.setPackage("com.android.vending");
        boolean bound;
        try {
            // A SecurityException from the bind is treated like a refused bind.
            bound = context.bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
        } catch (SecurityException e) {
            bound = false;
        }
        if (!bound) {
            // Cleared so that dispose() does not call unbindService for a connection that was
            // never bound. The listener then gets code 3 at once, on the calling thread.
            serviceConnection = null;
            if (listener != null) {
                listener.onIabSetupFinished(new IabResult(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE,
                        "Billing service unavailable on device."));
            }
        }
    }

    /**
     * Unbinds from the billing service; the helper cannot be used afterwards. Throws
     * IllegalArgumentException when the service connection is not registered.
     */
    public void dispose() {
        // Unbinds only a connection that startSetup actually bound.
        if (serviceConnection != null) {
            context.unbindService(serviceConnection);
        }
        setupDone = false;
        // Work already posted to handler checks this flag and returns without calling its
        // listener.
        disposed = true;
        serviceConnection = null;
        service = null;
        purchaseListener = null;
    }

    public void launchPurchaseFlow(Activity activity, String sku,
                                   IabHelper$OnIabPurchaseFinishedListener listener, String extraData) {
        launchPurchaseFlow(activity, sku, ITEM_TYPE_INAPP, listener, extraData);
    }

    public void launchSubscriptionPurchaseFlow(Activity activity, String sku,
                                               IabHelper$OnIabPurchaseFinishedListener listener, String extraData) {
        launchPurchaseFlow(activity, sku, ITEM_TYPE_SUBS, listener, extraData);
    }

    /**
     * Asks the service for the store screen of the sku and starts it for a result; the listener
     * is told from handleActivityResult, or at once when the service refuses.
     */
    private void launchPurchaseFlow(Activity activity, String sku, String itemType,
                                    IabHelper$OnIabPurchaseFinishedListener listener, String extraData) {
        // Both checks throw before the async slot is claimed, so a rejected call leaves no
        // operation marked as running.
        checkNotDisposed();
        checkSetupDone("launchPurchaseFlow");
        flagStartAsync("launchPurchaseFlow");

        if (ITEM_TYPE_SUBS.equals(itemType) && !subscriptionsSupported) {
            // Each early failure frees the slot before telling the listener, so the listener may
            // start another operation from its callback.
            flagEndAsync();
            notifyPurchase(listener, new IabResult(IABHELPER_SUBSCRIPTIONS_NOT_AVAILABLE,
                    "Subscriptions are not available."), null);
            return;
        }
        try {
            // extraData goes to the service with the request; the store screen's answer comes back
            // later through handleActivityResult.
            Bundle buyIntentBundle = service.getBuyIntent(API_VERSION, context.getPackageName(), sku, itemType, extraData);
            int response = getResponseCodeFromBundle(buyIntentBundle);
            if (response != BILLING_RESPONSE_RESULT_OK) {
                flagEndAsync();
                notifyPurchase(listener, new IabResult(response, "Unable to buy item"), null);
                return;
            }
            PendingIntent pendingIntent = buyIntentBundle.getParcelable(RESPONSE_BUY_INTENT);
            // Set before the screen starts because its result arrives in a later onActivityResult;
            // the async slot stays claimed until then, so the activity must pass results to
            // handleActivityResult or every later operation throws.
            purchaseListener = listener;
            purchasingItemType = itemType;
            activity.startIntentSenderForResult(pendingIntent.getIntentSender(), PURCHASE_REQUEST_CODE,
                    new Intent(), 0, 0, 0);
        } catch (IntentSender.SendIntentException e) {
            flagEndAsync();
            // The listener was stored just above; it is cleared so a stray result with this
            // request code is not taken as this flow's answer.
            purchaseListener = null;
            notifyPurchase(listener, new IabResult(IABHELPER_SEND_INTENT_FAILED, "Failed to send intent."), null);
        } catch (RemoteException e) {
            flagEndAsync();
            purchaseListener = null;
            notifyPurchase(listener, new IabResult(IABHELPER_REMOTE_EXCEPTION,
                    "Remote exception while starting purchase flow"), null);
        }
    }

    /**
     * Takes the result of the store screen started by a purchase flow. Returns false when the
     * result is not one this helper waits for.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Example: a result with request code 42, or one arriving after dispose or with no flow
        // waiting, returns false and leaves the async slot untouched for the activity to handle
        // itself.
        if (requestCode != PURCHASE_REQUEST_CODE || disposed || purchaseListener == null) {
            return false;
        }
        // The listener is taken and cleared and the slot freed before any notification, so a
        // second delivery returns false and the callback may start a new flow.
        IabHelper$OnIabPurchaseFinishedListener listener = purchaseListener;
        purchaseListener = null;
        flagEndAsync();

        // Checked first, so even a cancel without data reports -1002 rather than -1005.
        if (data == null) {
            notifyPurchase(listener, new IabResult(IABHELPER_BAD_RESPONSE, "Null data in IAB result"), null);
            return true;
        }
        // An intent without extras counts as OK.
        int responseCode = getResponseCodeFromIntent(data);
        String purchaseData = data.getStringExtra(RESPONSE_INAPP_PURCHASE_DATA);

        // Outcomes: RESULT_OK with code 0 gives the parsed purchase; RESULT_OK with another code
        // passes that code on, e.g. 7 for an item already owned; RESULT_CANCELED gives -1005; any
        // other result code gives -1006.
        if (resultCode == Activity.RESULT_OK && responseCode == BILLING_RESPONSE_RESULT_OK) {
            if (purchaseData == null) {
                notifyPurchase(listener, new IabResult(IABHELPER_UNKNOWN_PURCHASE_RESPONSE,
                        "IAB returned null purchaseData"), null);
                return true;
            }
            try {
                // The item type comes from the flow that was launched.
                Purchase purchase = new Purchase(purchasingItemType, purchaseData);
                notifyPurchase(listener, new IabResult(BILLING_RESPONSE_RESULT_OK, "Success"), purchase);
            } catch (JSONException e) {
                notifyPurchase(listener, new IabResult(IABHELPER_BAD_RESPONSE, "Failed to parse purchase data."), null);
            }
        } else if (resultCode == Activity.RESULT_OK) {
            notifyPurchase(listener, new IabResult(responseCode, "Problem purchashing item."), null);
        } else if (resultCode == Activity.RESULT_CANCELED) {
            notifyPurchase(listener, new IabResult(IABHELPER_USER_CANCELLED, "User canceled."), null);
        } else {
            notifyPurchase(listener, new IabResult(IABHELPER_UNKNOWN_PURCHASE_RESPONSE,
                    "Unknown purchase response."), null);
        }
        return true;
    }

    /**
     * Reads the owned in-app items (and subscriptions, when supported); the listener gets the
     * inventory on the prepared thread.
     */
    public void queryInventoryAsync(final IabHelper$QueryInventoryFinishedListener listener) {
        checkNotDisposed();
        checkSetupDone("queryInventory");
        flagStartAsync("refresh inventory");
        // The query itself, including the remote calls, runs later on the thread that called
        // prepare().
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The slot is freed before any work, so another operation may start from here on,
                // even before this listener is told.
                flagEndAsync();
                // Disposed between post and run: no service call and no callback.
                if (disposed) {
                    return;
                }
                Inventory inventory = new Inventory();
                IabResult result;
                try {
                    // Subscriptions are read only when the in-app query succeeded and setup found
                    // them supported. Example: in-app answers 6, so the listener gets 6 with
                    // whatever pages were read before, and no subscriptions.
                    int response = queryPurchases(inventory, ITEM_TYPE_INAPP);
                    if (response == BILLING_RESPONSE_RESULT_OK && subscriptionsSupported) {
                        response = queryPurchases(inventory, ITEM_TYPE_SUBS);
                    }
                    result = response == BILLING_RESPONSE_RESULT_OK
                            ? new IabResult(response, "Inventory refresh successful.")
                            : new IabResult(response, "Error refreshing inventory (querying owned items).");
                } catch (RemoteException e) {
                    result = new IabResult(IABHELPER_REMOTE_EXCEPTION, "Remote exception while refreshing inventory.");
                } catch (JSONException e) {
                    result = new IabResult(IABHELPER_BAD_RESPONSE, "Error parsing JSON response while refreshing inventory.");
                }
                // The inventory is handed over on failure too, possibly partly filled.
                if (listener != null) {
                    listener.onQueryInventoryFinished(result, inventory);
                }
            }
        });
    }

    /**
     * Consumes an owned in-app item so it can be bought again; the listener gets the result on
     * the prepared thread.
     */
    public void consumeAsync(final Purchase purchase, final IabHelper$OnConsumeFinishedListener listener) {
        checkNotDisposed();
        checkSetupDone("consume");
        flagStartAsync("consume");
        // Runs on the prepared thread like the inventory query, and frees the slot first as well.
        handler.post(new Runnable() {
            @Override
            public void run() {
                flagEndAsync();
                if (disposed) {
                    return;
                }
                IabResult result;
                // Only in-app items are consumed; a subscription gets -1010 without calling the
                // service.
                if (!ITEM_TYPE_INAPP.equals(purchase.getItemType())) {
                    result = new IabResult(IABHELPER_INVALID_CONSUMPTION,
                            "Items of type '" + purchase.getItemType() + "' can't be consumed.");
                } else if (TextUtils.isEmpty(purchase.getToken())) {
                    result = new IabResult(IABHELPER_MISSING_TOKEN,
                            "PurchaseInfo is missing token for sku: " + purchase.getSku());
                } else {
                    try {
                        // The token alone identifies the purchase to the service; its answer code,
                        // 0 or not, is passed on.
                        int response = service.consumePurchase(API_VERSION, context.getPackageName(), purchase.getToken());
                        result = response == BILLING_RESPONSE_RESULT_OK
                                ? new IabResult(response, "Successful consume of sku " + purchase.getSku())
                                : new IabResult(response, "Error consuming sku " + purchase.getSku());
                    } catch (RemoteException e) {
                        result = new IabResult(IABHELPER_REMOTE_EXCEPTION,
                                "Remote exception while consuming. PurchaseInfo: " + purchase);
                    }
                }
                if (listener != null) {
                    listener.onConsumeFinished(purchase, result);
                }
            }
        });
    }

    /**
     * Text for a response code of the billing service or of this helper.
     */
    public static String getResponseDesc(int code) {
        // Example: 7 gives "7:Item Already Owned", and an unlisted code such as -1003 gives
        // "-1003:Unknown".
        switch (code) {
            case BILLING_RESPONSE_RESULT_OK:
                return "0:OK";
            case BILLING_RESPONSE_RESULT_USER_CANCELED:
                return "1:User Canceled";
            case BILLING_RESPONSE_RESULT_SERVICE_UNAVAILABLE:
                return "2:Service Unavailable";
            case BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE:
                return "3:Billing Unavailable";
            case BILLING_RESPONSE_RESULT_ITEM_UNAVAILABLE:
                return "4:Item unavailable";
            case BILLING_RESPONSE_RESULT_DEVELOPER_ERROR:
                return "5:Developer Error";
            case BILLING_RESPONSE_RESULT_ERROR:
                return "6:Error";
            case BILLING_RESPONSE_RESULT_ITEM_ALREADY_OWNED:
                return "7:Item Already Owned";
            case BILLING_RESPONSE_RESULT_ITEM_NOT_OWNED:
                return "8:Item not owned";
            case IABHELPER_REMOTE_EXCEPTION:
                return "-1001:Remote exception during initialization";
            case IABHELPER_BAD_RESPONSE:
                return "-1002:Bad response received";
            case IABHELPER_SEND_INTENT_FAILED:
                return "-1004:Send intent failed";
            case IABHELPER_USER_CANCELLED:
                return "-1005:User cancelled";
            case IABHELPER_UNKNOWN_PURCHASE_RESPONSE:
                return "-1006:Unknown purchase response";
            case IABHELPER_MISSING_TOKEN:
                return "-1007:Missing token";
            case IABHELPER_SUBSCRIPTIONS_NOT_AVAILABLE:
                return "-1009:Subscriptions not available";
            case IABHELPER_INVALID_CONSUMPTION:
                return "-1010:Invalid consumption attempt";
            default:
                return code + ":Unknown";
        }
    }

    /**
     * Adds the owned items of one type to the inventory, page by page; returns the service's
     * answer.
     */
    private int queryPurchases(Inventory inventory, String itemType) throws RemoteException, JSONException {
        // A null token asks for the first page; each answer's token asks for the next, until a
        // page comes without one.
        String continueToken = null;
        do {
            Bundle ownedItems = service.getPurchases(API_VERSION, context.getPackageName(), itemType, continueToken);
            int response = getResponseCodeFromBundle(ownedItems);
            // On an error, purchases added from earlier pages stay in the inventory.
            if (response != BILLING_RESPONSE_RESULT_OK) {
                return response;
            }
            // All three lists must be present, though only the purchase data list is read.
            if (!ownedItems.containsKey(RESPONSE_INAPP_ITEM_LIST)
                    || !ownedItems.containsKey(RESPONSE_INAPP_PURCHASE_DATA_LIST)
                    || !ownedItems.containsKey(RESPONSE_INAPP_SIGNATURE_LIST)) {
                return IABHELPER_BAD_RESPONSE;
            }
            ArrayList<String> purchaseDataList = ownedItems.getStringArrayList(RESPONSE_INAPP_PURCHASE_DATA_LIST);
            // A malformed entry throws JSONException out of the loop; queryInventoryAsync turns it
            // into -1002.
            for (String purchaseData : purchaseDataList) {
                // Inventory keys by sku, so a later purchase of the same sku replaces the earlier
                // one.
                inventory.addPurchase(new Purchase(itemType, purchaseData));
            }
            // A null or empty token ends the loop. Example: page one carries a token and page two
            // none, so two calls are made.
            continueToken = ownedItems.getString(INAPP_CONTINUATION_TOKEN);
        } while (!TextUtils.isEmpty(continueToken));
        return BILLING_RESPONSE_RESULT_OK;
    }

    private static void notifyPurchase(IabHelper$OnIabPurchaseFinishedListener listener, IabResult result,
                                       Purchase purchase) {
        // Null listeners are allowed in every flow; the result is then dropped.
        if (listener != null) {
            listener.onIabPurchaseFinished(result, purchase);
        }
    }

    /**
     * A missing code means OK, as the service leaves it out then.
     */
    private static int getResponseCodeFromBundle(Bundle bundle) {
        // Integer or Long codes are accepted, a Long narrowed to int; any other type counts as a
        // bad response, -1002.
        Object code = bundle.get(RESPONSE_CODE);
        if (code == null) {
            return BILLING_RESPONSE_RESULT_OK;
        }
        if (code instanceof Integer) {
            return (Integer) code;
        }
        if (code instanceof Long) {
            return (int) ((Long) code).longValue();
        }
        return IABHELPER_BAD_RESPONSE;
    }

    private static int getResponseCodeFromIntent(Intent intent) {
        Bundle extras = intent.getExtras();
        // An intent without extras counts as OK, like a bundle without a code.
        return extras == null ? BILLING_RESPONSE_RESULT_OK : getResponseCodeFromBundle(extras);
    }

    private void checkNotDisposed() {
        if (disposed) {
            throw new IllegalStateException("IabHelper was disposed of, so it cannot be used.");
        }
    }

    private void checkSetupDone(String operation) {
        if (!setupDone) {
            throw new IllegalStateException("IAB helper is not set up. Can't perform operation: " + operation);
        }
    }

    /**
     * Throws while another operation runs, naming both, e.g. consume started during refresh
     * inventory.
     */
    private void flagStartAsync(String operation) {
        if (asyncInProgress) {
            throw new IllegalStateException("Can't start async operation (" + operation
                    + ") because another async operation(" + asyncOperation + ") is in progress.");
        }
        asyncOperation = operation;
        asyncInProgress = true;
    }

    /**
     * Frees the slot: the posted runnables call it before their work, the purchase flow on a
     * failure or in handleActivityResult.
     */
    private void flagEndAsync() {
        asyncOperation = "";
        asyncInProgress = false;
    }
}
