package com.ralvidex.finger.utils.inappbilling_utils.customClasses;

import android.app.Activity;

import com.ralvidex.finger.FingerApplication;
import com.ralvidex.finger.R;
import com.ralvidex.finger.data.ProductsUserOwns;
import com.ralvidex.finger.tools.Tools;
import com.ralvidex.finger.tools.ToolsAds;
import com.ralvidex.finger.tools.ToolsShowDialog;
import com.ralvidex.finger.utils.inappbilling_utils.Inventory;
import com.ralvidex.finger.utils.inappbilling_utils.Purchase;
import com.ralvidex.finger.utils.shared_preferences_utils.CustomSharedPreferences;

import java.util.Calendar;

public class FingerApplicationBillingInAppListeners implements BillingInApp$CustomPurchaseFinishedListener, BillingInApp$CustomQueryInventoryListener {
    private Activity activity;

    public FingerApplicationBillingInAppListeners(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPurchaseCompleted(Purchase purchase) {
        // Every completed purchase except coffee sets the owned product from the sku, turns ads off
        // and shows this dialog. A coffee changes nothing owned.
        if (!purchase.getSku().equalsIgnoreCase("coffee")) {
            FingerApplication.setProductsUserOwns(ProductsUserOwns.getProductsUserOwnsFromPurchaseSku(purchase.getSku()), activity);
            FingerApplication.setAdsActive(false, activity);
            ToolsShowDialog.showDeprecationDialog(R.string.rocket_doing_this_width_ads, activity);
        }
    }

    @Override
    public final void onPurchaseFailed() {
        ToolsAds.showInterstitial(activity);
    }

    @Override
    public final void onInventoryQueried(Inventory inv) {
        CustomSharedPreferences sharedPreferences = new CustomSharedPreferences(activity);
        //check if the promoCode is still valid
        boolean hasPromoCode = sharedPreferences.getBoolean("hasPromoCode", false);
        // Without the promo flag this is simply false, so the stored time is never read.
        boolean isPromoCodeValid = hasPromoCode ? isPromoCodeValid(sharedPreferences) : hasPromoCode;
        //check if the user has viewed the "Ad-video"
        boolean hasDismissVideo = Tools.hasPlayedVideoAd(activity);
        //check if the user has viewed the "AppOfTheDay" dialog
        boolean isAppOfTheDayDayShowed = sharedPreferences.getBoolean("APP_OF_THE_DAY_PREF_KEY", false);
        // Inventory is applied only when no promo, video or app-of-the-day flag is set. Otherwise
        // ownership and the ads state stay as they were.
        if (!isPromoCodeValid && !hasDismissVideo && !isAppOfTheDayDayShowed) {
            // Reset first so ownership from an earlier run is cleared when nothing is found.
            FingerApplication.setProductsUserOwns(ProductsUserOwns.NOTHING, activity);
            //check if the user has ads removed
            boolean hasAds;
            //check if user bought remove ads for ever
            Purchase removeAdsPayment = inv.getPurchase("remove_ads_payment");
            hasAds = removeAdsPayment == null;
            //check if user bought remove ads for a year
            if (hasAds) {
                Purchase removeAdsPerYearPurchase = inv.getPurchase("remove_ads_year");
                hasAds = removeAdsPerYearPurchase == null;
                if (hasAds) {
                    //check if user bought remove ads per month
                    Purchase removeAdsPerMonthPurchase = inv.getPurchase("remove_ads");
                    hasAds = removeAdsPerMonthPurchase == null;
                    if (!hasAds) {
                        FingerApplication.setProductsUserOwns(ProductsUserOwns.REMOVE_ADS_MONTH, activity);
                    }
                } else {
                    FingerApplication.setProductsUserOwns(ProductsUserOwns.REMOVE_ADS_YEAR, activity);
                }
            } else {
                FingerApplication.setProductsUserOwns(ProductsUserOwns.REMOVE_ADS_FOR_EVER, activity);
            }
            FingerApplication.setAdsActive(hasAds, activity);
        }
    }

    /**
     * Checks if the promocode is still valid
     */
    private static boolean isPromoCodeValid(CustomSharedPreferences sharedPreferences) {
        boolean result = true;
        // A missing "PromoCodeTime" defaults to now, so the date compared is today's.
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTimeInMillis(sharedPreferences.getLong("PromoCodeTime", calendar.getTimeInMillis()));
            if
                    (Tools.isSameDay(
                    calendar.get(Calendar.YEAR),
                    (calendar.get(Calendar.MONTH) + 1),
                    calendar.get(Calendar.DAY_OF_MONTH)) || calendar.getTimeInMillis() < System.currentTimeMillis()) {
                // The code is invalid from its expiry day on.
                result = false;
            }
        } catch (ClassCastException classCastException) {
            //the promoCode is still valid
        }
        return result;
    }
}
