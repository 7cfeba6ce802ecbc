/*
 * Receives the inventory once a billing query succeeds; failures are not reported.
 */
package com.ralvidex.finger.utils.inappbilling_utils.customClasses;

import com.ralvidex.finger.utils.inappbilling_utils.Inventory;

public interface BillingInApp$CustomQueryInventoryListener {
    void onInventoryQueried(Inventory inventory);
}
