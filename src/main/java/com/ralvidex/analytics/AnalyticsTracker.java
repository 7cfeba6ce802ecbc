/*
 * Builds Google Analytics event hits from a category, an action and optionally a label, and passes
 * each to one private send step; screen counting instead goes through the GoogleAnalytics
 * singleton's activity-start report.
 */
package com.ralvidex.analytics;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.ralvidex.finger.FingerApplication;

import java.util.Map;

/**
 * Sends Google Analytics hits through the application's APP_TRACKER.
 */
public final class AnalyticsTracker {

    /**
     * Only the static methods are used, so no instance is ever made.
     */
    private AnalyticsTracker() {
    }

    public static void trackEvent(Context context, String category, String action) {
        send(context, new HitBuilders.EventBuilder()
                .setCategory(category)
                .setAction(action)
                .build());
    }

    /**
     * Same as the two-argument form, with a label added to the event.
     */
    public static void trackEvent(Context context, String category, String action, String label) {
        send(context, new HitBuilders.EventBuilder()
                .setCategory(category)
                .setAction(action)
                .setLabel(label)
                .build());
    }

    /**
     * Reports the activity as started, so its screen is counted.
     */
    public static void trackActivityStart(Activity activity) {
        GoogleAnalytics.getInstance(activity).reportActivityStart(activity);
    }

    private static void send(Context context, Map<String, String> hit) {
        // The tracker is looked up through the application object on each hit, not kept here.
        FingerApplication.getInstance(context).getTracker(TrackerName.APP_TRACKER).send(hit);
    }
}
