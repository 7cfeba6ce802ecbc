package com.ralvidex.finger.utils.inappbilling_utils;

import java.util.HashMap;
import java.util.Map;

/**
 * What the user owns, as read by IabHelper.queryInventoryAsync, by sku.
 */
public class Inventory {
    private final Map<String, Purchase> purchases = new HashMap<>();

    /**
     * The owned purchase of the sku, or null when the user does not own it.
     */
    public final Purchase getPurchase(String sku) {
        return purchases.get(sku);
    }

    final void addPurchase(Purchase purchase) {
        purchases.put(purchase.getSku(), purchase);
    }
}
