/*
 * Runs the app's ads through three SDKs. Banners try Smaato first and switch to Flurry on an error
 * status. Interstitials try Ogury first and fall back to a Smaato interstitial when no ad is found
 * or the request throws. The shared state lives in FingerApplication (an ads-active flag and an
 * app-open count) and in default shared preferences (a counter throttling interstitials, plus the
 * timestamp grantAdFreeAccess writes before turning ads off).
 */
package com.ralvidex.finger.tools;

import android.app.Activity;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;

import com.ralvidex.analytics.AnalyticsTracker;
import com.ralvidex.finger.FingerApplication;
import com.ralvidex.finger.R;
import com.ralvidex.finger.ui.commons.activities.base.BaseShowMessageActivity;
import com.ralvidex.finger.utils.ads_utils.CustomFlurryAdBannerListener;
import com.ralvidex.finger.utils.ads_utils.CustomFlurryAdInterstitialListener;
import com.ralvidex.finger.utils.ads_utils.CustomSmaatoInterstitialAdListener;
import com.ralvidex.finger.utils.shared_preferences_utils.CustomSharedPreferences;
import com.flurry.android.ads.FlurryAdBanner;
import com.flurry.android.ads.FlurryAdInterstitial;
import com.smaato.soma.AdDownloaderInterface;
import com.smaato.soma.AdListenerInterface;
import com.smaato.soma.AdSettings;
import com.smaato.soma.BannerView;
import com.smaato.soma.ReceivedBannerInterface;
import com.smaato.soma.interstitial.Interstitial;

import io.presage.Presage;
import io.presage.utils.IADHandler;

import java.util.Date;

public class ToolsAds {

    /**
     * Shows the container, clears any previous ad and adds a full-width Smaato banner at the
     * adf_banner_height dimension, then loads it asynchronously. The outcome arrives in the
     * listener below.
     */
    public static void loadBannerAd(final ViewGroup adContainer, final Activity activity) {
        if (FingerApplication.isAdsActive()) {
            final BannerView smaatoBannerAd = new BannerView(activity);
            smaatoBannerAd.setLocationUpdateEnabled(false);
            final AdSettings settings = smaatoBannerAd.getAdSettings();
            settings.setPublisherId(1100005360);
            settings.setAdspaceId(130022890);
            adContainer.setVisibility(View.VISIBLE);
            // Clearing first stops repeated calls from stacking banners in the same container.
            adContainer.removeAllViews();
            adContainer.addView(smaatoBannerAd, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, activity.getResources().getDimensionPixelSize(R.dimen.adf_banner_height)));
            smaatoBannerAd.addAdListener(new AdListenerInterface() {
                @Override
                public final void onReceiveAd(AdDownloaderInterface adDownloaderInterface, ReceivedBannerInterface receivedBannerInterface) {
                    // Only an ERROR status triggers the fallback; any other status leaves the
                    // Smaato banner in place.
                    switch (receivedBannerInterface.getStatus()) {
                        case ERROR: {
                            // Fall back to a Flurry banner when Smaato fails
                            if(FingerApplication.isAdsActive()) {
                                FlurryAdBanner flurryAdBanner = new FlurryAdBanner(activity, adContainer, "Banner ads");
                                flurryAdBanner.setListener(new CustomFlurryAdBannerListener(activity, adContainer));
                                // The Smaato banner is removed before the Flurry ad is fetched
                                // into the same container.
                                adContainer.removeAllViews();
                                adContainer.setVisibility(View.VISIBLE);
                                flurryAdBanner.fetchAndDisplayAd();
                            }
                            break;
                        }
                        default: {
                            break;
                        }
                    }
                }
            });
            smaatoBannerAd.asyncLoadNewBanner();
        }
    }

    public static void loadFlurryInterstitial(final Activity activity) {
        // Eligible only once the open count exceeds 5, that is from the sixth recorded open on.
        // This method only fetches the ad and hands it to the custom listener.
        final boolean isANappOpeningNumbGreaterThanFour = FingerApplication.getTimesAppWasOpened() > 5;
        if (FingerApplication.isAdsActive() && isANappOpeningNumbGreaterThanFour) {
            FlurryAdInterstitial flurryAdInterstitial = new FlurryAdInterstitial(activity, "Interstitial ads");
            flurryAdInterstitial.setListener(new CustomFlurryAdInterstitialListener(activity));
            flurryAdInterstitial.fetchAd();
        }
    }

    private static void showOguryInterstitial(final Activity activity){
        if (FingerApplication.isAdsActive()) {
            try {
                // Both failure paths end in a Smaato interstitial. onAdNotFound logs an analytics
                // event and then calls it, and an exception thrown by the request calls it without
                // logging. onAdFound only logs.
                Presage.getInstance().adToServe("interstitial", new IADHandler() {
                    @Override
                    public final void onAdNotFound() {
                        AnalyticsTracker.trackEvent(activity, "Interstitial", "Ogury", "onAdNotFound");
                        showSmaatoInterstitial(activity);
                    }

                    @Override
                    public void onAdClosed() {

                    }

                    @Override
                    public final void onAdFound() {
                        AnalyticsTracker.trackEvent(activity, "Interstitial", "Ogury", "onAdFound");
                    }
                });
            } catch (Exception e){
                showSmaatoInterstitial(activity);
            }
        }
    }

    /**
     * Checks no ads-active flag itself. Within this class it is reached only through
     * showOguryInterstitial, which has already checked.
     */
    public static void showSmaatoInterstitial(final Activity activity){
        final Interstitial interstitial = new Interstitial(activity);
        interstitial.setInterstitialAdListener(new CustomSmaatoInterstitialAdListener(activity, interstitial));
        interstitial.getAdSettings().setPublisherId(1100005360);
        interstitial.getAdSettings().setAdspaceId(130022890);
        interstitial.asyncLoadNewBanner();
    }

    public static void grantAdFreeAccess(final Activity activity) {
        long now = new Date().getTime();
        // Stores the current time under the key Tools.hasPlayedVideoAd compares with today. commit
        // writes synchronously, so the timestamp is saved before ads are switched off.
        new CustomSharedPreferences(PreferenceManager.getDefaultSharedPreferences(activity)).edit().putLong("HasPlayedVideoAd", now).commit();
        FingerApplication.setAdsActive(false, activity);
        // The gift message appears only for a BaseShowMessageActivity, while the deprecation
        // dialog follows in every case.
        if (activity instanceof BaseShowMessageActivity) {
            ((BaseShowMessageActivity) activity).showMessage(R.string.ad_free_gift);
        }
        ToolsShowDialog.showDeprecationDialog(R.string.showcase_activities_deprecation, activity);
    }

    public static void showInterstitialEveryNthOpen(final Activity activity){
        final boolean openedMoreThanFiveTimes = FingerApplication.getTimesAppWasOpened() > 5;
        // Calls made before the count exceeds 5 leave the counter untouched. After that, each call
        // increments and saves it, and only calls 7, 14, 21 and so on reach showOguryInterstitial,
        // so six of every seven eligible calls show nothing.
        if (openedMoreThanFiveTimes) {
            CustomSharedPreferences sp = new CustomSharedPreferences(PreferenceManager.getDefaultSharedPreferences(activity));
            int overlayActivityInterstitialShowedControl = sp.getInt("OverlayActivityInterstitial", 0);
            overlayActivityInterstitialShowedControl++;
            sp.edit().putInt("OverlayActivityInterstitial", overlayActivityInterstitialShowedControl).apply();
            // Only every seventh call shows an interstitial
            if (overlayActivityInterstitialShowedControl % 7 == 0) {
                showOguryInterstitial(activity);
            }
        }
    }

    /**
     * Bypasses the every-seventh-call counter but still goes through Ogury's ads-active check and
     * its Smaato fallback.
     */
    public  static void showInterstitial(Activity activity){
        ToolsAds.showOguryInterstitial(activity);
    }
}
