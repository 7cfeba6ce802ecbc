/*
 * Parses one purchase's JSON from the billing service into the sku and token the helper needs,
 * keeping the raw text for toString.
 */
package com.ralvidex.finger.utils.inappbilling_utils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An item the user bought, as the billing service reports it (its purchase data in JSON).
 */
public class Purchase {
    private final String itemType;
    private final String sku;
    private final String token;
    private final String originalJson;

    /**
     * Throws JSONException when the text is not a JSON object; both callers in IabHelper turn that
     * into code -1002.
     */
    Purchase(String itemType, String jsonPurchaseInfo) throws JSONException {
        this.itemType = itemType;
        this.originalJson = jsonPurchaseInfo;
        JSONObject json = new JSONObject(jsonPurchaseInfo);
        this.sku = json.optString("productId");
        // Takes "token", else "purchaseToken", else an empty string; a missing productId likewise
        // gives an empty sku.
        this.token = json.optString("token", json.optString("purchaseToken"));
    }

    public final String getSku() {
        return sku;
    }

    final String getItemType() {
        return itemType;
    }

    final String getToken() {
        return token;
    }

    @Override
    public String toString() {
        return "PurchaseInfo(type:" + itemType + "):" + originalJson;
    }
}
