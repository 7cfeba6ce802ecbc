// Stand-in for Google Analytics (com.google.android.gms.analytics.GoogleAnalytics), an analytics
// service SDK: written from the project's callers, works offline and sends nothing.
package com.google.android.gms.analytics;

import android.app.Activity;
import android.content.Context;

/**
 * Gives the app its trackers and its logger.
 */
public class GoogleAnalytics {

    private static GoogleAnalytics instance;

    private final Logger logger = new Logger();

    private GoogleAnalytics() {

    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    public Logger getLogger() {
        return logger;
    }

    /**
     * Counts the activity's screen as shown; this stand-in records nothing.
     */
    public void reportActivityStart(Activity activity) {

    }

    /**
     * A tracker configured by the given XML resource; this stand-in does not read it.
     */
    public Tracker newTracker(int configResId) {
        return new Tracker();
    }
}
