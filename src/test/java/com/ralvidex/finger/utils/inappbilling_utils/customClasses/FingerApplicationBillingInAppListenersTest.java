package com.ralvidex.finger.utils.inappbilling_utils.customClasses;

import android.app.Activity;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;

import com.android.vending.billing.InAppBillingServiceStandIn;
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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import static com.ralvidex.finger.TestSupport.findView;
import static com.ralvidex.finger.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Donations and the entitlement check: what a purchase and the store's inventory unlock (only the
 * removal of ads), against the billing stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class FingerApplicationBillingInAppListenersTest {
    /**
     * One day in milliseconds: puts the promo expiry two days ahead or behind, and the video-ad
     * time one day back.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;
    private final InAppBillingServiceStandIn store = InAppBillingServiceStandIn.getInstance();

    @After
    public void resetStore() {
        store.reset();
    }

    @Test
    public void donationRowBuysOnlyWhenTheStoreTakesThePayment() {
        MainActivity activity = startMain();
        RecyclerView rows = openDonations(activity);
        // Four rows while nothing is owned; once the yearly removal is owned the next test sees
        // only two.
        assertEquals(4, rows.getChildCount());
        rows.getChildAt(1).performClick(); // remove ads for a year: the store answers unpaid
        assertNull(shadowOf(activity).getLastIntentSenderRequest());
        assertTrue(FingerApplication.isAdsActive());
        assertEquals(ProductsUserOwns.NOTHING, FingerApplication.getProductsUserOwns());

        // From here getBuyIntent hands out a PendingIntent made with this activity, so the next
        // click launches the store screen that pay() checks.
        store.setPurchasesGoThrough(activity);
        rows.getChildAt(1).performClick();
        pay(activity);
        assertFalse(FingerApplication.isAdsActive());
        assertEquals(ProductsUserOwns.REMOVE_ADS_YEAR, FingerApplication.getProductsUserOwns());
    }

    @Test
    public void coffeeIsConsumedWithThanksAndKeepsTheOwnedProduct() {
        // Added before startMain so the inventory check made at start-up already sees the yearly
        // removal, which shrinks the dialog to two rows.
        store.addOwnedPurchase("remove_ads_year", "subs");
        MainActivity activity = startMain();
        store.setPurchasesGoThrough(activity);
        RecyclerView rows = openDonations(activity);
        assertEquals(2, rows.getChildCount()); // remove ads for ever, coffee
        rows.getChildAt(1).performClick();
        pay(activity);
        assertEquals(activity.getString(R.string.coffee_thank_you_message),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        // Paying for the coffee leaves the owned product at the yearly removal rather than
        // replacing it.
        assertEquals(ProductsUserOwns.REMOVE_ADS_YEAR, FingerApplication.getProductsUserOwns());
        assertFalse(FingerApplication.isAdsActive());
    }

    @Test
    public void inventoryAppliesTheLongestRemovalTheStoreReports() {
        MainActivity activity = startMain();
        store.addOwnedPurchase("remove_ads", "subs");
        queryInventory(activity);
        assertEquals(ProductsUserOwns.REMOVE_ADS_MONTH, FingerApplication.getProductsUserOwns());
        store.addOwnedPurchase("remove_ads_year", "subs");
        queryInventory(activity);
        assertEquals(ProductsUserOwns.REMOVE_ADS_YEAR, FingerApplication.getProductsUserOwns());
        store.addOwnedPurchase("remove_ads_payment", "inapp");
        queryInventory(activity);
        assertEquals(ProductsUserOwns.REMOVE_ADS_FOR_EVER, FingerApplication.getProductsUserOwns());
        assertFalse(FingerApplication.isAdsActive());

        // With the owned list emptied, the next inventory falls back to NOTHING and ads come on
        // again.
        store.reset(); // a subscription ran out, say
        queryInventory(activity);
        assertEquals(ProductsUserOwns.NOTHING, FingerApplication.getProductsUserOwns());
        assertTrue(FingerApplication.isAdsActive());
    }

    @Test
    public void promoCodeOutranksTheStoreUntilItExpires() {
        MainActivity activity = startMain();
        CustomSharedPreferences preferences = new CustomSharedPreferences(activity);
        preferences.getEditor().putBoolean("hasPromoCode", true)
                .putLong("PromoCodeTime", System.currentTimeMillis() + 2 * DAY).commit();
        // Ads are switched off first so the empty inventory would switch them on unless the promo
        // code keeps them off.
        FingerApplication.setAdsActive(false, activity);
        queryInventory(activity);
        assertFalse(FingerApplication.isAdsActive());

        // An expiry two days in the past no longer counts, so the empty inventory switches ads
        // back on.
        preferences.getEditor().putLong("PromoCodeTime", System.currentTimeMillis() - 2 * DAY).commit();
        queryInventory(activity);
        assertTrue(FingerApplication.isAdsActive());
    }

    @Test
    public void adFreeDayOutranksTheStoreOnlyOnThatDay() {
        MainActivity activity = startMain();
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putLong("HasPlayedVideoAd", System.currentTimeMillis()).commit();
        // A video ad played just now makes today ad-free, which the inventory check leaves in
        // place.
        FingerApplication.setAdsActive(false, activity);
        queryInventory(activity);
        assertFalse(FingerApplication.isAdsActive());

        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putLong("HasPlayedVideoAd", System.currentTimeMillis() - DAY).commit();
        queryInventory(activity);
        assertTrue(FingerApplication.isAdsActive());
    }

    /** The main screen, once billing has set up and applied the inventory. */
    private static MainActivity startMain() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil(() -> true);
        return activity;
    }

    /** Drawer -> donations: the dialog's rows. */
    private static RecyclerView openDonations(MainActivity activity) {
        activity.findViewById(R.id.navigation_drawer_donate).performClick();
        idleUntil(() -> true);
        return findView(ShadowDialog.getLatestDialog().getWindow().getDecorView(), RecyclerView.class);
    }

    /** The store screen started by the purchase comes back paid. */
    private void pay(MainActivity activity) {
        // The purchase flow started the store screen with request code 10001; the result is sent
        // back under the same code so the billing helper takes it.
        assertEquals(10001, shadowOf(activity).getLastIntentSenderRequest().requestCode);
        shadowOf(activity).callOnActivityResult(10001, Activity.RESULT_OK, store.takePurchaseResult());
        idleUntil(() -> true);
    }

    /** The check a screen's billing makes when it starts. */
    private static void queryInventory(Activity activity) {
        // A new helper is built each time so the store is asked afresh; the instance itself is not
        // kept, and the listeners carry the result to FingerApplication.
        new BillingInApp(activity, "key", null, new FingerApplicationBillingInAppListeners(activity));
        idleUntil(() -> true);
    }
}
