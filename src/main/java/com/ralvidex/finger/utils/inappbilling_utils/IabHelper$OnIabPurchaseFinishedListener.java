package com.ralvidex.finger.utils.inappbilling_utils;

/**
 * Told when a purchase flow ends; the purchase is null unless the store reported one.
 */
public interface IabHelper$OnIabPurchaseFinishedListener {
    void onIabPurchaseFinished(IabResult result, Purchase purchase);
}
