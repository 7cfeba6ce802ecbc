// Stand-in for the Smaato SOMA SDK (com.smaato.soma.interstitial.Interstitial): offline, it serves no
// ad: each load ends in onFailedToLoadAd (posted to the main thread), unless a test's own call to
// setAdAvailable makes it ready to show.
package com.smaato.soma.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.smaato.soma.AdSettings;

public class Interstitial {
    private static boolean adAvailable;
    private static int shownCount;

    private final Context context;
    private final AdSettings adSettings = new AdSettings();
    private InterstitialAdListener listener;
    private boolean ready;

    public Interstitial(Context context) {
        this.context = context;
    }

    public AdSettings getAdSettings() {
        return adSettings;
    }

    public void setInterstitialAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void asyncLoadNewBanner() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ready = adAvailable;
                if (listener == null) {
                    return;
                }
                if (ready) {
                    listener.onReadyToShow();
                } else {
                    listener.onFailedToLoadAd();
                }
            }
        });
    }

    public void show() {
        if (ready) {
            ready = false;
            shownCount++;
        }
    }

    // - - - - - - - - - - For tests only - - - - - - - - - -

    /**
     * Makes the following loads get an ad (true) or none (false, the default).
     */
    public static void setAdAvailable(boolean available) {
        adAvailable = available;
    }

    /**
     * How many loaded ads were shown so far.
     */
    public static int getShownCount() {
        return shownCount;
    }
}
