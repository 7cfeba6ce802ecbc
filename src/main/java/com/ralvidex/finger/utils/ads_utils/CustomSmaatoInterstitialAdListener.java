/*
 * Listens to a Smaato interstitial. It shows the ad as soon as it is ready, and if loading fails
 * it falls back to a Flurry interstitial through ToolsAds.
 */
package com.ralvidex.finger.utils.ads_utils;

import android.app.Activity;

import com.ralvidex.finger.tools.ToolsAds;
import com.smaato.soma.interstitial.Interstitial;
import com.smaato.soma.interstitial.InterstitialAdListener;

public class CustomSmaatoInterstitialAdListener implements InterstitialAdListener {

    private Activity activity;
    /**
     * Held so onReadyToShow can call show on it.
     */
    private Interstitial interstitial;

    public CustomSmaatoInterstitialAdListener(Activity activity, Interstitial interstitial) {
        this.activity = activity;
        this.interstitial = interstitial;
    }

    @Override
    public final void onReadyToShow() {
        interstitial.show();
    }

    @Override
    public final void onFailedToLoadAd() {
        // onFailedToLoadAd() loads a Flurry interstitial in place of this Smaato one.
        ToolsAds.loadFlurryInterstitial(activity);
    }
}
