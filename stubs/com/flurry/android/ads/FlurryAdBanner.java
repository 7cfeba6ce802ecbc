// Stand-in for the Flurry Ads SDK (com.flurry.android.ads.FlurryAdBanner): offline, it serves no ad:
// a fetch ends in onError (posted to the main thread), unless a test's own call to setAdAvailable
// makes it fetch and show a placeholder ad.
package com.flurry.android.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

public class FlurryAdBanner {
    private static boolean adAvailable;

    private final Context context;
    private final ViewGroup container;
    private final String adSpace;
    private FlurryAdBannerListener listener;
    private TextView adView;

    public FlurryAdBanner(Context context, ViewGroup container, String adSpace) {
        this.context = context;
        this.container = container;
        this.adSpace = adSpace;
    }

    public void setListener(FlurryAdBannerListener listener) {
        this.listener = listener;
    }

    public void fetchAndDisplayAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!adAvailable) {
                    if (listener != null) {
                        listener.onError(FlurryAdBanner.this, FlurryAdErrorType.FETCH, 0);
                    }
                    return;
                }
                if (listener != null) {
                    listener.onFetched(FlurryAdBanner.this);
                }
                displayAd();
            }
        });
    }

    public void displayAd() {
        if (adView != null) {
            return;
        }
        adView = new TextView(context);
        adView.setText("Ad: " + adSpace);
        container.addView(adView);
        if (listener != null) {
            listener.onRendered(this);
        }
    }

    public void destroy() {
        if (adView != null) {
            container.removeView(adView);
            adView = null;
        }
        listener = null;
    }

    // - - - - - - - - - - For tests only - - - - - - - - - -

    /**
     * Makes the following fetches find an ad (true) or none (false, the default).
     */
    public static void setAdAvailable(boolean available) {
        adAvailable = available;
    }
}
