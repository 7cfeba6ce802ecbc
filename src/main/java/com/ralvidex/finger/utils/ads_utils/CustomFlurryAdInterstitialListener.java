/*
 * Reacts to Flurry interstitial ad events for one activity. A fetched ad is displayed at once, a
 * completed video grants ad-free access through ToolsAds, and a failed ad is destroyed. Fetch,
 * error, render, display and click events each send an analytics event tagged "Interstitial",
 * "Flurry" and the callback name. Close and app exit are ignored.
 */
package com.ralvidex.finger.utils.ads_utils;

import android.app.Activity;

import com.ralvidex.analytics.AnalyticsTracker;
import com.ralvidex.finger.tools.ToolsAds;
import com.flurry.android.ads.FlurryAdErrorType;
import com.flurry.android.ads.FlurryAdInterstitial;
import com.flurry.android.ads.FlurryAdInterstitialListener;

public class CustomFlurryAdInterstitialListener implements FlurryAdInterstitialListener {

    private Activity activity;

    public CustomFlurryAdInterstitialListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onFetched(FlurryAdInterstitial flurryAdInterstitial) {
        // Display is triggered straight from the fetch callback, so the ad shows as soon as it
        // loads with no separate show step.
        flurryAdInterstitial.displayAd();

        AnalyticsTracker.trackEvent(activity, "Interstitial", "Flurry", "onFetched");
    }

    @Override
    public void onVideoCompleted(FlurryAdInterstitial flurryAdInterstitial) {
        // Only a completed video earns the reward; closing or clicking the ad grants nothing.
        ToolsAds.grantAdFreeAccess(activity);
    }

    @Override
    public void onError(FlurryAdInterstitial flurryAdInterstitial, FlurryAdErrorType flurryAdErrorType, int i) {
        flurryAdInterstitial.destroy();
        AnalyticsTracker.trackEvent(activity, "Interstitial", "Flurry", "onError");
    }

    @Override
    public void onRendered(FlurryAdInterstitial flurryAdInterstitial) {
        AnalyticsTracker.trackEvent(activity, "Interstitial", "Flurry", "onRendered");
    }

    @Override
    public void onDisplay(FlurryAdInterstitial flurryAdInterstitial) {
        AnalyticsTracker.trackEvent(activity, "Interstitial", "Flurry", "onDisplay");
    }

    @Override
    public void onClose(FlurryAdInterstitial flurryAdInterstitial) {
    }

    @Override
    public void onAppExit(FlurryAdInterstitial flurryAdInterstitial) {
    }

    @Override
    public void onClicked(FlurryAdInterstitial flurryAdInterstitial) {
        AnalyticsTracker.trackEvent(activity, "Interstitial", "Flurry", "onClicked");
    }
}
