/*
 * Redeems promo codes through the Batch Unlock service and, on success, turns the redeemed offer
 * into an ad-free entitlement before passing the result on to the caller's listener. The
 * entitlement is chosen from the offer's features, and an expiry time is saved in the preferences
 * under "PromoCodeTime". The user is then flagged with "hasPromoCode" and ads are switched off
 * through FingerApplication. A failed redemption is only forwarded and changes no state.
 */
package com.ralvidex.finger.utils;

import android.content.Context;

import com.batch.android.Batch;
import com.batch.android.BatchCodeListener;
import com.batch.android.BatchUnlockListener;
import com.batch.android.CodeErrorInfo;
import com.batch.android.FailReason;
import com.batch.android.Offer;
import com.ralvidex.finger.FingerApplication;
import com.ralvidex.finger.data.ProductsUserOwns;
import com.ralvidex.finger.utils.shared_preferences_utils.CustomSharedPreferences;

import java.util.Calendar;

public class PromoCodeHandlerDelegate implements BatchUnlockListener {

    /**
     * Feature names looked up in a redeemed offer; each maps to one ProductsUserOwns value in
     * unlockAds.
     */
    private static final String REMOVE_ADS_FOR_EVER = "FREE_FOR_EVER_ADS";
    private static final String REMOVE_ADS_MONTH = "FREE_MONTH_ADS";
    private static final String REMOVE_ADS_YEAR = "FREE_ADS_YEAR";
    private Context context;
    private CustomSharedPreferences preferences;

    public PromoCodeHandlerDelegate(Context context,
                                    CustomSharedPreferences preferences) {
        this.context = context;
        this.preferences = preferences;
        // The constructor registers this instance as Batch's unlock listener, so automatic offers
        // are delivered to onRedeemAutomaticOffer.
        Batch.Unlock.setUnlockListener(PromoCodeHandlerDelegate
                .this);
    }

    public void sendPromoCodeToBatch(String code, final BatchCodeListener listener) {
        Batch.Unlock.redeemCode(code, new BatchCodeListener() {
            @Override
            public void onRedeemCodeSuccess(String code, Offer offer) {
                // The entitlement is stored before the caller's listener runs, so the caller
                // already sees ads disabled.
                unlockAds(offer);
                listener.onRedeemCodeSuccess(code, offer);
            }

            @Override
            public void onRedeemCodeFailed(String code, FailReason failReason, CodeErrorInfo codeErrorInfo) {
                listener.onRedeemCodeFailed(code, failReason, codeErrorInfo);
            }
        });
    }

    @Override
    public void onRedeemAutomaticOffer(Offer offer) {

    }

    private void unlockAds(Offer offer) {
        // If no known feature matches, NOTHING is stored and no expiry is written, but
        // hasPromoCode is still set and ads are still turned off.
        ProductsUserOwns productsUserOwns = ProductsUserOwns.NOTHING;
        // Checks run in order, so an offer with several features takes month over year over
        // forever.
        if (offer.containsFeature(REMOVE_ADS_MONTH)) {
            productsUserOwns = ProductsUserOwns.REMOVE_ADS_MONTH;
            saveTimeConfig(Calendar.MONTH);
        } else if (offer.containsFeature(REMOVE_ADS_YEAR)) {
            productsUserOwns = ProductsUserOwns.REMOVE_ADS_YEAR;
            saveTimeConfig(Calendar.YEAR);
        } else if (offer.containsFeature(REMOVE_ADS_FOR_EVER)) {
            productsUserOwns = ProductsUserOwns.REMOVE_ADS_FOR_EVER;
            saveForEverConfig();
        }
        FingerApplication.setProductsUserOwns(productsUserOwns, context);
        preferences.edit().putBoolean("hasPromoCode", true).apply();
        FingerApplication.setAdsActive(false, context);
    }

    private void saveForEverConfig() {
        Calendar cal = Calendar.getInstance();
        // Forever is stored as an expiry 100 years after the moment of redemption.
        cal.add(Calendar.YEAR, 100);
        preferences.edit().putLong("PromoCodeTime", cal.getTime().getTime()).apply();
    }

    private void saveTimeConfig(int value) {
        Calendar cal = Calendar.getInstance();
        // The value is a Calendar field constant, and one unit is added in local time; redeeming a
        // month on January 31 gives the last day of February, because Calendar clamps the day. The
        // result is saved in epoch milliseconds and overwrites any earlier expiry.
        cal.add(value, 1);
        preferences.edit().putLong("PromoCodeTime", cal.getTime().getTime()).apply();
    }
}
