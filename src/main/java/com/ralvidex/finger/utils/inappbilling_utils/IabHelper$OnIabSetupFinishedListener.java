package com.ralvidex.finger.utils.inappbilling_utils;

/**
 * Told once IabHelper.startSetup has connected to the billing service, or failed to.
 */
public interface IabHelper$OnIabSetupFinishedListener {
    void onIabSetupFinished(IabResult result);
}
