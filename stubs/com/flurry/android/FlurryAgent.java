// Stand-in for the Flurry Analytics SDK (com.flurry.android.FlurryAgent): offline, it only keeps the
// settings it is given and sends nothing.
package com.flurry.android;

import android.content.Context;

public final class FlurryAgent {
    private static boolean logEnabled;
    private static boolean reportLocation;
    private static String apiKey;

    private FlurryAgent() {
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void init(Context context, String key) {
        apiKey = key;
    }

    public static void setReportLocation(boolean report) {
        reportLocation = report;
    }
}
