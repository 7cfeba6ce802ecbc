package com.ralvidex.finger.utils.inappbilling_utils;

/**
 * Told when IabHelper.queryInventoryAsync has read what the user owns. On a failure the inventory
 * holds what was read before it.
 */
public interface IabHelper$QueryInventoryFinishedListener {
    void onQueryInventoryFinished(IabResult result, Inventory inventory);
}
