// Stand-in for the Batch SDK (com.batch.android.BatchUnlockListener): receives automatic offers.
package com.batch.android;

public interface BatchUnlockListener {
    void onRedeemAutomaticOffer(Offer offer);
}
