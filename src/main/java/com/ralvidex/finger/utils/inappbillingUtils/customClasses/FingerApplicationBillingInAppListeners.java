/*
 * Applies billing results to app-wide state held by FingerApplication. After a purchase it records
 * the owned product, turns ads off and shows a dialog. After an inventory query it resets
 * ownership, picks the first ad-removal product found in the order lifetime, year, month, and
 * leaves ads active only when none is owned. The inventory step is skipped entirely when a promo
 * code flag is stored or a video ad was played today.
 */
package com.ralvidex.finger.utils.inappbillingUtils.customClasses;

import android.app.Activity;

import com.ralvidex.finger.FingerApplication;
import com.ralvidex.finger.R;
import com.ralvidex.finger.data.ProductsUserOwns;
import com.ralvidex.finger.tools.Tools;
import com.ralvidex.finger.tools.ToolsShowDialog;
import com.ralvidex.finger.utils.inappbilling_utils.IabResult;
import com.ralvidex.finger.utils.inappbilling_utils.Inventory;
import com.ralvidex.finger.utils.inappbilling_utils.Purchase;
import com.ralvidex.finger.utils.shared_preferences_utils.CustomSharedPreferences;

public class FingerApplicationBillingInAppListeners implements BillingInApp.CustomPurchaseFinishedListener,
        BillingInApp.CustomQueryInventoryListener {

    private Activity activity;

    public FingerApplicationBillingInAppListeners(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onPurchaseFinished(IabResult result, Purchase purchase) {
        // Ads are turned off for whatever SKU arrives, coffee included; the owned product comes
        // from ProductsUserOwns' mapping of that SKU.
        FingerApplication.setProductsUserOwns(ProductsUserOwns
                .getProductsUserOwnsFromPurchaseSku(purchase.getSku()), activity);
        FingerApplication.setAdsActive(false, activity);
        ToolsShowDialog.showDeprecationDialog(R.string.rocket_doing_this_width_ads, activity);
    }

    @Override
    public void onQueryInventoryFinished(IabResult result, Inventory inventory) {
        // partial == true means ads stay on; it becomes false once any ad-removal product is
        // found.
        boolean partial = true;          //by default, show adverts.
        CustomSharedPreferences customSharedPreferences = new CustomSharedPreferences(activity);
        boolean hasPromoCode = customSharedPreferences.getBoolean("hasPromoCode", false);
        boolean hasPlayedVideoToday = Tools.hasPlayedVideoAd(activity);

        // Returning here leaves the stored product and the ads flag exactly as they were.
        if (hasPromoCode || hasPlayedVideoToday) {
            return;
        }

        // Resetting to NOTHING first means this value stays stored when no ad-removal SKU is
        // found.
        FingerApplication.setProductsUserOwns(ProductsUserOwns.NOTHING, activity);
        Purchase removeAdsForEverPurchase = inventory.getPurchase(BillingInApp.SKU_REMOVE_ADS_FOR_EVER);
        if (removeAdsForEverPurchase != null) {
            partial = false;
        }
        partial = updateAppProductsUserOwns(inventory, partial);
        FingerApplication.setAdsActive(partial, activity);
    }

    /**
     * Returns true only when neither subscription is owned. Example: with lifetime absent and both
     * year and month present, partial becomes false at the year check, REMOVE_ADS_YEAR is stored,
     * month is never checked, and ads turn off.
     */
    private boolean updateAppProductsUserOwns(Inventory inventory, boolean partial) {
        if (partial) { //no lifetime purchase, check the subscriptions
            Purchase removeAdsYearPurchase = inventory.getPurchase(BillingInApp.SKU_REMOVE_ADS_YEAR);
            if (removeAdsYearPurchase != null) {
                partial = false;
            } else {
                partial = true;
            }
            if (partial) {
                Purchase removeAdsMonthPurchase = inventory.getPurchase(BillingInApp.SKU_REMOVE_ADS_MONTH);
                if (removeAdsMonthPurchase != null) {
                    partial = false;
                } else {
                    partial = true;
                }
                if (!partial) {
                    FingerApplication.setProductsUserOwns(ProductsUserOwns.REMOVE_ADS_MONTH, activity);
                }
            } else {
                FingerApplication.setProductsUserOwns(ProductsUserOwns.REMOVE_ADS_YEAR, activity);
            }
        } else {
            FingerApplication.setProductsUserOwns(ProductsUserOwns.REMOVE_ADS_FOR_EVER, activity);
        }

        return partial;
    }
}
