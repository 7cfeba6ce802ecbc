/*
 * Tests ToolsAds through MainActivity: static switches on the ad SDK classes and on the billing
 * singleton decide whether a banner, interstitial or video loads and whether a purchase goes
 * through. Each test builds the main screen with startMain, sets the switches, and then counts
 * shown interstitials, looks for the text that is shown, or reads the ads-active flag in
 * FingerApplication. openTimes repeats the per-opening call, so the interstitial period can be
 * counted against the app's static opening counter.
 */
package com.ralvidex.finger.tools;

import android.view.ViewGroup;

import com.android.vending.billing.InAppBillingServiceStandIn;
import com.flurry.android.ads.FlurryAdInterstitial;
import com.ralvidex.finger.FingerApplication;
import com.ralvidex.finger.R;
import com.ralvidex.finger.data.ProductsUserOwns;
import com.ralvidex.finger.ui.main.MainActivity;
import com.smaato.soma.BannerView;
import com.smaato.soma.interstitial.Interstitial;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import static com.ralvidex.finger.TestSupport.findView;
import static com.ralvidex.finger.TestSupport.idleUntil;
import static com.ralvidex.finger.TestSupport.showsText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Ads on the main screen while ads are on: the banner with its fallbacks, interstitials, and the
 * ad-free day a watched video gives. The ad stand-ins serve an ad only where a test says so.
 */
@RunWith(RobolectricTestRunner.class)
public class ToolsAdsTest {

    /**
     * The switches are static and outlive the test, so each test ends by turning every ad off and
     * clearing the billing state.
     */
    @After
    public void serveNoAds() {
        BannerView.setAdAvailable(false);
        Interstitial.setAdAvailable(false);
        FlurryAdInterstitial.setAdAvailable(false);
        FlurryAdInterstitial.setVideoCompletes(false);
        // Clears owned purchases and the purchase mode that the tests set on the shared billing
        // instance.
        InAppBillingServiceStandIn.getInstance().reset();
    }

    @Test
    public void withoutAnAdTheBannerOffersToBuyTheRemovalOfAds() {
        MainActivity activity = startMain();
        ViewGroup advert = (ViewGroup) activity.findViewById(R.id.layout_advert);
        // With no banner ad available, the advert area falls back to text that offers the removal
        // of ads.
        assertTrue(showsText(advert, activity.getString(R.string.remove_ads_banner_text)));

        InAppBillingServiceStandIn.getInstance().setPurchasesGoThrough(activity);
        // Tapping the fallback starts a purchase; its result must name the "remove_ads_payment"
        // product.
        advert.getChildAt(0).performClick();
        assertTrue(InAppBillingServiceStandIn.getInstance().takePurchaseResult()
                .getStringExtra("INAPP_PURCHASE_DATA").contains("\"remove_ads_payment\""));
    }

    @Test
    public void servedBannerShowsWhileAdsAreOnAndNoneOnceOff() {
        BannerView.setAdAvailable(true);
        MainActivity activity = startMain();
        assertNotNull(findView(activity.findViewById(R.id.layout_advert), BannerView.class));

        InAppBillingServiceStandIn.getInstance().addOwnedPurchase("remove_ads_payment", "inapp");
        FingerApplication.setAdsActive(false, activity); // as the purchase left it
        // A fresh main screen reads the owned purchase and keeps ads off.
        activity = startMain();
        assertFalse(FingerApplication.isAdsActive());
        // Once ads are off, nothing at all is placed in the advert area.
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.layout_advert)).getChildCount());
    }

    @Test
    public void interstitialEverySeventhOpeningPastTheFifthWhileAdsAreOn() {
        MainActivity activity = startMain();
        Interstitial.setAdAvailable(true); // Presage serves none, then Smaato does
        int shown = Interstitial.getShownCount();
        openTimes(activity, 7); // the first opening of the app
        // Seven openings from a fresh counter show no interstitial.
        assertEquals(shown, Interstitial.getShownCount());

        // Sets the static opening counter directly so that the test does not have to replay every
        // earlier opening.
        ReflectionHelpers.setStaticField(FingerApplication.class, "timesAppWasOpened", 6);
        openTimes(activity, 6);
        assertEquals(shown, Interstitial.getShownCount());
        openTimes(activity, 1);
        // With the counter started at 6, six more openings show nothing and the seventh shows
        // exactly one interstitial.
        assertEquals(shown + 1, Interstitial.getShownCount());

        FingerApplication.setAdsActive(false, activity);
        openTimes(activity, 7);
        // A direct call is also held back while ads are off, so the count stays where it was.
        ToolsAds.showInterstitial(activity);
        idleUntil(() -> true);
        assertEquals(shown + 1, Interstitial.getShownCount());
    }

    @Test
    public void finishedVideoGivesOneAdFreeDayAndNoProduct() {
        MainActivity activity = startMain();
        // The counter is set as in the interstitial test before the direct call.
        ReflectionHelpers.setStaticField(FingerApplication.class, "timesAppWasOpened", 6);
        FlurryAdInterstitial.setAdAvailable(true); // Presage and Smaato serve none, Flurry a video
        FlurryAdInterstitial.setVideoCompletes(true);
        ToolsAds.showInterstitial(activity);
        idleUntil(() -> true);
        // A completed video turns ads off and records that a video was played.
        assertFalse(FingerApplication.isAdsActive());
        assertTrue(Tools.hasPlayedVideoAd(activity));
        // The ad-free day leaves the owned products unchanged, so no purchase is recorded.
        assertEquals(ProductsUserOwns.NOTHING, FingerApplication.getProductsUserOwns());
        assertTrue(showsText(activity.getWindow().getDecorView(), activity.getString(R.string.ad_free_gift)));
    }

    private static MainActivity startMain() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets the screen's queued loading work run before the caller checks it.
        idleUntil(() -> true);
        return activity;
    }

    /** As the drawing board does on each opening. */
    private static void openTimes(MainActivity activity, int times) {
        for (int i = 0; i < times; i++) {
            // Each call counts one opening and may show an interstitial; idling after each lets a
            // shown ad register before the next call.
            ToolsAds.showInterstitialEveryNthOpen(activity);
            idleUntil(() -> true);
        }
    }
}
