package com.ralvidex.finger.tools;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.ralvidex.analytics.AnalyticsTracker;
import com.ralvidex.finger.FingerApplication;
import com.ralvidex.finger.R;
import com.ralvidex.finger.data.ProductsUserOwns;
import com.ralvidex.finger.utils.sharedPreferencesUtils.CustomSharedPreferences;

public class ToolsPromoCode {

    public static void validatePromoCode(String promoCodeString, Activity activity) {
        AnalyticsTracker.trackEvent("promo code entered", "PromoCodes", promoCodeString, 1L, activity);
        if (!TextUtils.isEmpty(promoCodeString)) {
            if (promoCodeString.equals("APPGRATUITA")) {
                AnalyticsTracker.trackEvent("PromoCodes", "promo code is valid", promoCodeString, 1L, activity);
                savePromoCodeConfiguration(activity);
                Tools.showLongToastMessage(R.string.promo_code_enabled, activity);
                ToolsShowDialog.showRecreateDialog(R.string.thanks_for_removing_ads, activity);
            } else {
                AnalyticsTracker.trackEvent("PromoCodes", "promo code is NOT valid", promoCodeString, 1L, activity);
                Tools.showLongToastMessage(R.string.wrong_promo_code, activity);
            }
        }
    }

    private static void savePromoCodeConfiguration(Context context) {
        CustomSharedPreferences mCustomSharedPreferences = new CustomSharedPreferences(context);
        mCustomSharedPreferences.edit().putBoolean("hasPromoCode", true).commit();
        FingerApplication.setShowAdverts(false, context);
        FingerApplication.setProductsUserOwns(ProductsUserOwns.REMOVE_ADS_FOR_EVER, context);
    }

    public static void createEnterPromoCodeDialog(final Activity activity) {
        ToolsShowDialog.createEditTextMaterialDialog(activity, new ToolsShowDialog.OnEditTextDialogButtonClicked() {
            @Override
            public void onPositiveClick(String textEntered) {
                validatePromoCode(textEntered, activity);
            }

            @Override
            public void onNegativeClick() {
            }
        }, R.string.promo_code_title, R.string.error_missing_name, R.string.promo_code_title);
    }
}
