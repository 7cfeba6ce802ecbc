/*
 * Handles banner ad events from the Flurry SDK for one activity and one container view. A fetched
 * banner is displayed after the container is cleared. On error the banner is destroyed and
 * replaced in the container by an inflated remove-ads banner that starts an in-app purchase when
 * tapped. Every other event is ignored.
 */
package com.ralvidex.finger.utils.ads_utils;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralvidex.finger.R;
import com.ralvidex.finger.ui.commons.activities.base.BaseBillingInAppActivity;
import com.flurry.android.ads.FlurryAdBanner;
import com.flurry.android.ads.FlurryAdBannerListener;
import com.flurry.android.ads.FlurryAdErrorType;

public class CustomFlurryAdBannerListener implements FlurryAdBannerListener {

    Activity activity;
    private ViewGroup adContainer;

    public CustomFlurryAdBannerListener(Activity activity, ViewGroup container) {
        this.adContainer = container;
        this.activity = activity;
    }

    @Override
    public void onFetched(FlurryAdBanner flurryAdBanner) {
        // Clears whatever the container held, such as an earlier remove-ads banner, before the new
        // ad is displayed.
        adContainer.removeAllViews();
        flurryAdBanner.displayAd();
    }

    @Override
    public void onRendered(FlurryAdBanner flurryAdBanner) {

    }

    @Override
    public void onShowFullscreen(FlurryAdBanner flurryAdBanner) {

    }

    @Override
    public void onCloseFullscreen(FlurryAdBanner flurryAdBanner) {

    }

    @Override
    public void onAppExit(FlurryAdBanner flurryAdBanner) {

    }

    @Override
    public void onClicked(FlurryAdBanner flurryAdBanner) {
    }

    @Override
    public void onVideoCompleted(FlurryAdBanner flurryAdBanner) {

    }

    @Override
    public void onError(FlurryAdBanner flurryAdBanner, FlurryAdErrorType flurryAdErrorType, int i) {
        // The failed banner is destroyed before the container is reused for the fallback view.
        flurryAdBanner.destroy();
        // Without a container no fallback is shown; the banner is still destroyed.
        if (adContainer != null) {
            View adRemoveBanner = LayoutInflater.from(activity).inflate(R.layout.view_banner_pay_remove_ads, null);
            // Both the inflated banner and its container are made visible, since the container may
            // have been hidden earlier.
            adRemoveBanner.setVisibility(View.VISIBLE);
            adContainer.setVisibility(View.VISIBLE);
            adContainer.removeAllViews();
            adContainer.addView(adRemoveBanner);
            adRemoveBanner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only a BaseBillingInAppActivity can start the purchase; in any other
                    // activity a tap does nothing.
                    if(activity instanceof BaseBillingInAppActivity){
                        ((BaseBillingInAppActivity)activity).launchPurchase("remove_ads_payment");
                    }
                }
            });
        }
    }
}
