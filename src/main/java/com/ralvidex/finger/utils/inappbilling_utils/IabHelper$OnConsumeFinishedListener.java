package com.ralvidex.finger.utils.inappbilling_utils;

/**
 * Told when IabHelper.consumeAsync has consumed the purchase, or failed to.
 */
public interface IabHelper$OnConsumeFinishedListener {
    void onConsumeFinished(Purchase purchase, IabResult result);
}
