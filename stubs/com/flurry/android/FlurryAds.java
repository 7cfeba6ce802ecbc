// Stand-in for the older Flurry Ads SDK (com.flurry.android.FlurryAds): offline, it serves no ad:
// no ad space is ever ready, so displayAd shows nothing.
package com.flurry.android;

import android.content.Context;
import android.view.ViewGroup;

public final class FlurryAds {
    private FlurryAds() {
    }

    public static boolean isAdReady(String adSpace) {
        return false;
    }

    public static void displayAd(Context context, String adSpace, ViewGroup container) {
    }
}
