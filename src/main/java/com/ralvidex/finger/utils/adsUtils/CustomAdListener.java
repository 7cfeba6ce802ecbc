package com.ralvidex.finger.utils.adsUtils;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.ralvidex.finger.R;
import com.ralvidex.finger.tools.ToolsAds;
import com.ralvidex.finger.ui.commons.activities.base.BaseBillingInAppActivity;
import com.ralvidex.finger.utils.inappbillingUtils.customClasses.BillingInApp;
import com.flurry.android.FlurryAdListener;
import com.flurry.android.FlurryAdType;
import com.flurry.android.FlurryAds;

/**
 * Flurry listener that shows fetched ads in advertLayout. For the "Banner ads" space it falls back
 * to the local "remove ads forever" banner whenever fetching or rendering fails. A completed
 * "Video Ad" disables ads for one day.
 */
public class CustomAdListener implements FlurryAdListener {

    private Context context;
    private LinearLayout advertLayout;

    public CustomAdListener(Context context, LinearLayout advertLayout) {
        this.advertLayout = advertLayout;
        this.context = context;
    }

    /**
     * Does nothing when advertLayout is null. Clearing the layout before adding means repeated
     * failures leave one fallback view instead of stacking copies.
     */
    private void inflateBanner() {
        if (advertLayout != null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View colabora = inflater.inflate(R.layout.view_banner_pay_remove_ads, null);
            colabora.setVisibility(View.VISIBLE);
            advertLayout.setVisibility(View.VISIBLE);
            advertLayout.removeAllViews();
            advertLayout.addView(colabora);
            colabora.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The purchase flow starts only when the listener was built with a
                    // BaseBillingInAppActivity; with any other context the click does nothing.
                    if (context instanceof BaseBillingInAppActivity) {
                        ((BaseBillingInAppActivity) context).launchPurchase(BillingInApp.SKU_REMOVE_ADS_FOR_EVER);
                    }
                }
            });
        }
    }

    /**
     * Report whether the specified ad should be displayed.
     */
    @Override
    public boolean shouldDisplayAd(String adSpace, FlurryAdType type) {
        return true;
    }

    /**
     * Called when the ad is clicked.
     */
    @Override
    public void onAdClicked(String adSpace) {

    }

    /**
     * Called when the ad is closed.
     */
    @Override
    public void onAdClosed(String adSpace) {

    }

    /**
     * Called when the ad is opened within the application, rendering
     * a full screen view or playing a full screen video.
     */
    @Override
    public void onAdOpened(String adSpace) {

    }

    /**
     * Called when the user leaves the application in any way,
     * for example when opening a secondary application.
     */
    @Override
    public void onApplicationExit(String adSpace) {

    }

    /**
     * Called when the ad has rendered on the terminal.
     */
    @Override
    public void onRendered(String adSpace) {

    }

    /**
     * Called when the ad fails to render on the terminal.
     */
    @Override
    public void onRenderFailed(String adSpace) {
        // Only the banner space gets the fallback; render failures in other spaces are ignored.
        if (adSpace.equals("Banner ads")) {
            inflateBanner();
        }
    }

    /**
     * Called when a video ad has finished playing.
     */
    @Override
    public void onVideoCompleted(String adSpace) {
        Log.d("Flurry", "VideoAdCompletedCalled");
        // Ads are disabled only when the context is an Activity; with other contexts the completed
        // video has no effect.
        if (adSpace.equals("Video Ad")
                && context instanceof Activity) {
            ToolsAds.grantAdFreeAccess((Activity) context);
        }
    }

    /**
     * ==============================================
     * Listener for updates on the FlurryAds service.
     * ==============================================
     */
    /**
     * Called when an ad has been fully fetched from the server.
     * You can now access it in your cache with a call to isAdReady()
     * You can now display an ad for this FlurryAdSpace with a call to displayAd(adSpaceName)
     */
    @Override
    public void spaceDidReceiveAd(String adSpaceName) {
        // The ad is displayed only once it is cached; otherwise the callback is dropped and
        // nothing is shown.
        if (FlurryAds.isAdReady(adSpaceName)) {
            FlurryAds.displayAd(context, adSpaceName, advertLayout);
        }
    }

    /**
     * Called when an ad failed to be fetched from the server.
     */
    @Override
    public void spaceDidFailToReceiveAd(String adSpaceName) {
        // A failed fetch for any other space leaves the layout untouched.
        if (adSpaceName.equals("Banner ads")) {
            inflateBanner();
        }
    }
}
