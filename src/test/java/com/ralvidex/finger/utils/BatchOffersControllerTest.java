/*
 * Robolectric tests of promo codes and offers on the main screen. They drive the static
 * Batch.Unlock calls: adding a code offer, making restore fail, and pushing an automatic offer.
 * Each test checks what the app stores and shows: the owned product, whether ads stay active, the
 * advert layout, and the expiry time saved in CustomSharedPreferences. redeem() goes through the
 * menu item and the redeem dialog. An After hook resets Batch.Unlock, because its state is reached
 * statically and would otherwise carry into the next test.
 */
package com.ralvidex.finger.utils;

import android.app.Dialog;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.EditText;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.batch.android.Batch;
import com.batch.android.FailReason;
import com.batch.android.Feature;
import com.batch.android.Offer;
import com.ralvidex.finger.FingerApplication;
import com.ralvidex.finger.R;
import com.ralvidex.finger.data.ProductsUserOwns;
import com.ralvidex.finger.ui.main.MainActivity;
import com.ralvidex.finger.utils.shared_preferences_utils.CustomSharedPreferences;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import static com.ralvidex.finger.TestSupport.findView;
import static com.ralvidex.finger.TestSupport.idleUntil;
import static com.ralvidex.finger.TestSupport.showsText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Promo codes and offers from the main screen, against the Batch stand-in (which knows no code
 * and has no offer unless a test adds one).
 */
@RunWith(RobolectricTestRunner.class)
public class BatchOffersControllerTest {

    @After
    public void resetBatch() {
        // Clears the code offers, restore failure and offers a test set through the static
        // Batch.Unlock calls.
        Batch.Unlock.reset();
    }

    @Test
    public void redeemedCodeRemovesAdsForItsTimeAndAnUnknownOneFails() {
        MainActivity activity = startMain();
        // An unknown code must show the invalid-code message and leave ads on.
        redeem(activity, "NOSUCHCODE");
        assertTrue(showsText(activity.getWindow().getDecorView(), activity.getString(R.string.redeem_error_invalid_code)));
        assertTrue(FingerApplication.isAdsActive());

        // Registers a code only for this step, so "AYEAR" succeeds where "NOSUCHCODE" did not.
        Batch.Unlock.addCodeOffer("AYEAR", offer("FREE_ADS_YEAR", "A year without ads"));
        redeem(activity, "AYEAR");
        assertEquals(ProductsUserOwns.REMOVE_ADS_YEAR, FingerApplication.getProductsUserOwns());
        assertFalse(FingerApplication.isAdsActive());
        assertEquals(View.GONE, activity.findViewById(R.id.layout_advert).getVisibility());
        long expiry = new CustomSharedPreferences(activity).getLong("PromoCodeTime", 0);
        // The saved expiry must be more than 360 days ahead. The product is 360 * 24 * 3600 =
        // 31,104,000 seconds; the 1000L turns it into 31,104,000,000 ms, computed in long.
        assertTrue(expiry > System.currentTimeMillis() + 360 * 24 * 3600 * 1000L);
    }

    @Test
    public void failedRestoreHidesTheLoadingIndicator() {
        MainActivity activity = startMain();
        SwipeRefreshLayout loading = findView(activity.getWindow().getDecorView(), SwipeRefreshLayout.class);
        // The loading indicator is also used while gestures load, so the test waits for that
        // first. Only a later refresh then counts.
        idleUntil(() -> !loading.isRefreshing()); // the gestures have loaded
        Batch.Unlock.setRestoreFailure(FailReason.NETWORK_ERROR);
        shadowOf(activity).clickMenuItem(R.id.action_restore_offers);
        // Checked with no idle after the click: a failed restore must stop the refresh straight
        // away.
        assertFalse(loading.isRefreshing());
    }

    @Test
    public void automaticOfferReachesTheMainScreen() {
        MainActivity activity = startMain();
        Batch.Unlock.deliverAutomaticOffer(offer("FREE_FOR_EVER_ADS", "No more ads, for ever"));
        // Runs queued work once, so the delivered offer reaches the main screen's views.
        idleUntil(() -> true);
        assertTrue(showsText(activity.getWindow().getDecorView(), "No more ads, for ever"));
        assertEquals(ProductsUserOwns.REMOVE_ADS_FOR_EVER, FingerApplication.getProductsUserOwns());
        assertFalse(FingerApplication.isAdsActive());
    }

    private static MainActivity startMain() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets the work queued during startup run before any test step.
        idleUntil(() -> true);
        return activity;
    }

    private static Offer offer(String feature, String message) {
        // One feature plus a "message" entry. The feature decides which product is granted, and
        // the message is the text the screen is expected to show.
        return new Offer(Collections.singletonList(new Feature(feature)), Collections.singletonMap("message", message));
    }

    /** Menu -> redeem: types the code and confirms. */
    private static void redeem(MainActivity activity, String code) {
        shadowOf(activity).clickMenuItem(R.id.action_redeem_offer);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Enters the code into the first EditText found in the dialog.
        findView(dialog.getWindow().getDecorView(), EditText.class).setText(code);
        ((MaterialDialog) dialog).getActionButton(DialogAction.POSITIVE).performClick();
        // Runs the work queued by confirming, so the result is applied before the caller checks
        // it.
        idleUntil(() -> true);
    }
}
