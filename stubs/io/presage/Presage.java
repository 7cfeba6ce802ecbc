// Stand-in for the Presage (Ogury) SDK (io.presage.Presage): offline, it serves no ad: each request
// is answered onAdNotFound (posted to the main thread), unless a test's own call to setAdAvailable
// makes it find one (onAdFound, then onAdClosed when the user closes it).
package io.presage;

import android.os.Handler;
import android.os.Looper;

import io.presage.utils.IADHandler;

public final class Presage {
    private static final Presage INSTANCE = new Presage();

    private boolean adAvailable;

    private Presage() {
    }

    public static Presage getInstance() {
        return INSTANCE;
    }

    public void adToServe(String placement, final IADHandler handler) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adAvailable) {
                    handler.onAdFound();
                    handler.onAdClosed();
                } else {
                    handler.onAdNotFound();
                }
            }
        });
    }

    // - - - - - - - - - - For tests only - - - - - - - - - -

    /**
     * Makes the following requests find an ad (true) or none (false, the default).
     */
    public void setAdAvailable(boolean available) {
        adAvailable = available;
    }
}
