/*
 * Checks a code typed into a text-input dialog against one fixed, case-sensitive value. On a match
 * it stores a promo flag, switches adverts off and records the user as owning the permanent
 * remove-ads product. createEnterPromoCodeDialog shows the dialog and passes the entered text to
 * validatePromoCode, which calls savePromoCodeConfiguration only for a match. Every attempt is
 * reported to analytics.
 */
package com.ralvidex.finger.tools;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.ralvidex.analytics.AnalyticsTracker;
import com.ralvidex.finger.FingerApplication;
import com.ralvidex.finger.R;
import com.ralvidex.finger.data.ProductsUserOwns;
import com.ralvidex.finger.utils.shared_preferences_utils.CustomSharedPreferences;

public class ToolsPromoCode {

    public static void validatePromoCode(String promoCodeString, Activity activity) {
        // Tracked before the emptiness check, so blank submissions are logged too, with the raw
        // text as the label.
        AnalyticsTracker.trackEvent(activity, "PromoCodes", "promo code entered", promoCodeString);
        // isEmpty is true for both null and zero-length text; in that case nothing else happens,
        // not even the invalid-code toast.
        if (!TextUtils.isEmpty(promoCodeString)) {
            if (promoCodeString.equals("APPGRATUITA")) {
                AnalyticsTracker.trackEvent(activity, "PromoCodes", "promo code is valid", promoCodeString);
                savePromoCodeConfiguration(activity);
                Toast.makeText(activity, R.string.promo_code_enabled, Toast.LENGTH_LONG).show();
                ToolsShowDialog.showDeprecationDialog(R.string.rocket_doing_this_width_ads, activity);
            } else {
                AnalyticsTracker.trackEvent(activity, "PromoCodes", "promo code is NOT valid", promoCodeString);
                Toast.makeText(activity, R.string.redeem_error_invalid_code, Toast.LENGTH_LONG).show();
            }
        }
    }

    private static void savePromoCodeConfiguration(Context context) {
        CustomSharedPreferences mCustomSharedPreferences = new CustomSharedPreferences(context);
        // commit writes synchronously, so the flag is stored before adverts are switched off
        // below.
        mCustomSharedPreferences.edit().putBoolean("hasPromoCode", true).commit();
        FingerApplication.setAdsActive(false, context);
        FingerApplication.setProductsUserOwns(ProductsUserOwns.REMOVE_ADS_FOR_EVER, context);
    }

    public static void createEnterPromoCodeDialog(final Activity activity) {
        ToolsShowDialog.buildTextInputDialog(activity, new ToolsShowDialog$OnEditTextDialogButtonClicked() {
            @Override
            public void onTextEntered(String textEntered) {
                validatePromoCode(textEntered, activity);
            }
        }, R.string.menu_redeem_offer, R.string.text_input_dialog_error, R.string.menu_redeem_offer);
    }
}
