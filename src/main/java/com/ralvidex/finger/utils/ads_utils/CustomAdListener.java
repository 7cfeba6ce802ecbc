/*
 * Flurry ad callbacks for one ad container. A received ad is shown in advertLayout once it is
 * ready. If the "Banner ads" space fails to load or render, an in-app "remove ads" banner is shown
 * in its place. Finishing a video in the "Video Ad" space grants ad-free access. The context is
 * cast to an Activity or a billing activity only after a type check.
 */
package com.ralvidex.finger.utils.ads_utils;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.ralvidex.finger.R;
import com.ralvidex.finger.tools.ToolsAds;
import com.ralvidex.finger.ui.commons.activities.base.BaseBillingInAppActivity;
import com.flurry.android.FlurryAdListener;
import com.flurry.android.FlurryAdType;
import com.flurry.android.FlurryAds;

public class CustomAdListener implements FlurryAdListener {

    private LinearLayout advertLayout;
    private Context context;

    public CustomAdListener(Context context, LinearLayout advertLayout) {
        this.advertLayout = advertLayout;
        this.context = context;

    }

    /**
     * Does nothing if advertLayout is null. Clearing the layout first means the fallback replaces
     * any ad already shown there.
     */
    private void inflateBanner() {
        if (advertLayout != null) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final View remove_ads_layout = inflater.inflate(R.layout.view_banner_pay_remove_ads, null);
            remove_ads_layout.setVisibility(View.VISIBLE);
            advertLayout.setVisibility(View.VISIBLE);
            advertLayout.removeAllViews();
            advertLayout.addView(remove_ads_layout);
            remove_ads_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap starts the "remove_ads_payment" purchase only when the context is a
                    // BaseBillingInAppActivity; for any other context it does nothing.
                    if (context instanceof BaseBillingInAppActivity) {
                        ((BaseBillingInAppActivity) context)
                                .launchPurchase("remove_ads_payment");
                    }

                }
            });
        }
    }

    @Override
    public boolean shouldDisplayAd(String s, FlurryAdType flurryAdType) {
        // Always returns true, so no ad is filtered out.
        return true;
    }

    @Override
    public void onAdClicked(String s) {

    }

    @Override
    public void onAdClosed(String s) {

    }

    @Override
    public void onApplicationExit(String s) {

    }

    @Override
    public void onAdOpened(String s) {

    }

    @Override
    public void onRendered(String s) {

    }

    @Override
    public void onVideoCompleted(String s) {
        Log.d("Flurry", "VideoAdCompletedCalled");

        // Only the "Video Ad" space grants ad-free access, and only when the context is an
        // Activity.
        if (s.equals("Video Ad") && context instanceof Activity) {
            ToolsAds.grantAdFreeAccess((Activity) context);
        }
    }

    @Override
    public void spaceDidReceiveAd(String adSpace) {
        // An ad that is not ready is neither shown nor replaced by the fallback banner.
        if (FlurryAds.isAdReady(adSpace)) {

            FlurryAds.displayAd(context, adSpace, advertLayout);

        }
    }

    @Override
    public void onRenderFailed(String s) {
        // Render failures in other ad spaces are ignored.
        if (s.equals("Banner ads")) {
            inflateBanner();
        }
    }

    @Override
    public void spaceDidFailToReceiveAd(String s) {
        if (s.equals("Banner ads")) {
            inflateBanner();
        }
    }
}
