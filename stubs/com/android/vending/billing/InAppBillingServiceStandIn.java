// Stand-in for the Google Play in-app billing service (API version 3), offline. Billing is
// supported, the user owns nothing, and every purchase comes back unpaid (getBuyIntent answers
// USER_CANCELED), so the caller's failure path runs. Only a test's own call changes that:
// setPurchasesGoThrough(context) makes getBuyIntent hand out a buy intent; takePurchaseResult() then
// gives the data the store screen returns with RESULT_OK, and the item counts as owned from then
// on; addOwnedPurchase makes the store report an item as already owned.
package com.android.vending.billing;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class InAppBillingServiceStandIn implements IInAppBillingService {
    public static final int RESULT_OK = 0;
    public static final int RESULT_USER_CANCELED = 1;
    public static final int RESULT_ITEM_ALREADY_OWNED = 7;
    public static final int RESULT_ITEM_NOT_OWNED = 8;

    private static final InAppBillingServiceStandIn INSTANCE = new InAppBillingServiceStandIn();

    /** Purchase data (JSON) of the owned items, by token; each entry is {type, json}. */
    private final Map<String, String[]> ownedByToken = new LinkedHashMap<>();
    /** The context the buy intents are made with; null while purchases come back unpaid. */
    private Context storeContext;
    private String[] pendingPurchase;
    private int nextOrder = 1;

    private InAppBillingServiceStandIn() {
    }

    public static InAppBillingServiceStandIn getInstance() {
        return INSTANCE;
    }

    @Override
    public synchronized int isBillingSupported(int apiVersion, String packageName, String type) {
        return RESULT_OK;
    }

    @Override
    public synchronized Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type,
                                            String developerPayload) {
        Bundle bundle = new Bundle();
        if (storeContext == null) {
            bundle.putInt("RESPONSE_CODE", RESULT_USER_CANCELED);
            return bundle;
        }
        if (findOwned(sku) != null) {
            bundle.putInt("RESPONSE_CODE", RESULT_ITEM_ALREADY_OWNED);
            return bundle;
        }
        pendingPurchase = new String[]{type, purchaseJson(packageName, sku, developerPayload)};
        Intent storeScreen = new Intent("com.android.vending.billing.PURCHASE").putExtra("sku", sku);
        bundle.putInt("RESPONSE_CODE", RESULT_OK);
        bundle.putParcelable("BUY_INTENT", PendingIntent.getActivity(storeContext, 0, storeScreen,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
        return bundle;
    }

    @Override
    public synchronized Bundle getPurchases(int apiVersion, String packageName, String type,
                                            String continuationToken) {
        ArrayList<String> skus = new ArrayList<>();
        ArrayList<String> data = new ArrayList<>();
        ArrayList<String> signatures = new ArrayList<>();
        for (String[] owned : ownedByToken.values()) {
            if (owned[0].equals(type)) {
                skus.add(skuOf(owned[1]));
                data.add(owned[1]);
                signatures.add("");
            }
        }
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", RESULT_OK);
        bundle.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", skus);
        bundle.putStringArrayList("INAPP_PURCHASE_DATA_LIST", data);
        bundle.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", signatures);
        return bundle;
    }

    @Override
    public synchronized int consumePurchase(int apiVersion, String packageName, String purchaseToken) {
        return ownedByToken.remove(purchaseToken) != null ? RESULT_OK : RESULT_ITEM_NOT_OWNED;
    }

    private String[] findOwned(String sku) {
        for (String[] owned : ownedByToken.values()) {
            if (sku.equals(skuOf(owned[1]))) {
                return owned;
            }
        }
        return null;
    }

    private String purchaseJson(String packageName, String sku, String developerPayload) {
        try {
            int order = nextOrder++;
            return new JSONObject()
                    .put("orderId", "standin.order." + order)
                    .put("packageName", packageName)
                    .put("productId", sku)
                    .put("purchaseTime", System.currentTimeMillis())
                    .put("purchaseState", 0)
                    .put("developerPayload", developerPayload == null ? "" : developerPayload)
                    .put("purchaseToken", "standin.token." + order)
                    .toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String skuOf(String json) {
        try {
            return new JSONObject(json).getString("productId");
        } catch (JSONException e) {
            return "";
        }
    }

    private static String tokenOf(String json) {
        try {
            return new JSONObject(json).getString("purchaseToken");
        } catch (JSONException e) {
            return "";
        }
    }

    // - - - - - - - - - - For tests only - - - - - - - - - -

    /**
     * Given a context (to make the buy intents with), the next purchases get a buy intent and the
     * user is taken to pay; null (the default): they come back unpaid at once.
     */
    public synchronized void setPurchasesGoThrough(Context context) {
        storeContext = context;
    }

    /**
     * The result data the store screen gives back (with RESULT_OK) for the purchase started last,
     * which the user has now paid; null when none is pending.
     */
    public synchronized Intent takePurchaseResult() {
        if (pendingPurchase == null) {
            return null;
        }
        String[] purchase = pendingPurchase;
        pendingPurchase = null;
        ownedByToken.put(tokenOf(purchase[1]), purchase);
        return new Intent()
                .putExtra("RESPONSE_CODE", RESULT_OK)
                .putExtra("INAPP_PURCHASE_DATA", purchase[1])
                .putExtra("INAPP_DATA_SIGNATURE", "");
    }

    /**
     * Makes the store report the item as owned; type is "inapp" or "subs".
     */
    public synchronized void addOwnedPurchase(String sku, String type) {
        String json = purchaseJson("", sku, "");
        ownedByToken.put(tokenOf(json), new String[]{type, json});
    }

    /**
     * Back to the start: nothing owned, nothing pending, purchases unpaid.
     */
    public synchronized void reset() {
        ownedByToken.clear();
        pendingPurchase = null;
        storeContext = null;
    }
}
