// Stand-in for the Flurry Ads SDK (com.flurry.android.ads.FlurryAdInterstitial): offline, it serves
// no ad: a fetch ends in onError (posted to the main thread), unless a test's own call to
// setAdAvailable makes it fetch one; setVideoCompletes makes the shown ad a video watched to its end.
package com.flurry.android.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class FlurryAdInterstitial {
    private static boolean adAvailable;
    private static boolean videoCompletes;

    private final Context context;
    private final String adSpace;
    private FlurryAdInterstitialListener listener;
    private boolean fetched;

    public FlurryAdInterstitial(Context context, String adSpace) {
        this.context = context;
        this.adSpace = adSpace;
    }

    public void setListener(FlurryAdInterstitialListener listener) {
        this.listener = listener;
    }

    public void fetchAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (adAvailable) {
                    fetched = true;
                    listener.onFetched(FlurryAdInterstitial.this);
                } else {
                    listener.onError(FlurryAdInterstitial.this, FlurryAdErrorType.FETCH, 0);
                }
            }
        });
    }

    /**
     * Shows the fetched ad: it is displayed, its video (if any) plays to the end, and it closes.
     */
    public void displayAd() {
        if (listener == null) {
            return;
        }
        if (!fetched) {
            listener.onError(this, FlurryAdErrorType.RENDER, 0);
            return;
        }
        fetched = false;
        listener.onDisplay(this);
        if (videoCompletes) {
            listener.onVideoCompleted(this);
        }
        if (listener != null) {
            listener.onClose(this);
        }
    }

    public void destroy() {
        fetched = false;
        listener = null;
    }

    // - - - - - - - - - - For tests only - - - - - - - - - -

    /**
     * Makes the following fetches find an ad (true) or none (false, the default).
     */
    public static void setAdAvailable(boolean available) {
        adAvailable = available;
    }

    /**
     * Makes the shown ads videos that the user watches to the end (default false).
     */
    public static void setVideoCompletes(boolean completes) {
        videoCompletes = completes;
    }
}
