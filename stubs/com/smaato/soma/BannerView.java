// Stand-in for the Smaato SOMA SDK (com.smaato.soma.BannerView): offline, it serves no ad: each load
// is answered (posted to the main thread) with BannerStatus.ERROR, unless a test's own call to
// setAdAvailable makes it show a placeholder ad and answer SUCCESS.
package com.smaato.soma;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class BannerView extends FrameLayout implements AdDownloaderInterface {
    private static boolean adAvailable;

    private final AdSettings adSettings = new AdSettings();
    private final List<AdListenerInterface> listeners = new ArrayList<>();
    private boolean locationUpdateEnabled = true;

    public BannerView(Context context) {
        super(context);
    }

    public void setLocationUpdateEnabled(boolean enabled) {
        locationUpdateEnabled = enabled;
    }

    public AdSettings getAdSettings() {
        return adSettings;
    }

    public void addAdListener(AdListenerInterface listener) {
        listeners.add(listener);
    }

    public void asyncLoadNewBanner() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                final BannerStatus status = adAvailable ? BannerStatus.SUCCESS : BannerStatus.ERROR;
                if (status == BannerStatus.SUCCESS) {
                    removeAllViews();
                    TextView adView = new TextView(getContext());
                    adView.setText("Ad: " + adSettings.getAdspaceId());
                    addView(adView);
                }
                ReceivedBannerInterface received = new ReceivedBannerInterface() {
                    @Override
                    public BannerStatus getStatus() {
                        return status;
                    }
                };
                for (AdListenerInterface listener : new ArrayList<>(listeners)) {
                    listener.onReceiveAd(BannerView.this, received);
                }
            }
        });
    }

    // - - - - - - - - - - For tests only - - - - - - - - - -

    /**
     * Makes the following loads get an ad (true) or none (false, the default).
     */
    public static void setAdAvailable(boolean available) {
        adAvailable = available;
    }
}
