/*
 * Callbacks for a purchase's outcome: the completed purchase, or a bare failure.
 */
package com.ralvidex.finger.utils.inappbilling_utils.customClasses;

import com.ralvidex.finger.utils.inappbilling_utils.Purchase;

public interface BillingInApp$CustomPurchaseFinishedListener {
    void onPurchaseCompleted(Purchase purchase);

    void onPurchaseFailed();
}
