// Stand-in for a Google Analytics tracker (com.google.android.gms.analytics.Tracker), an analytics
// service SDK: written from the project's callers, works offline and sends nothing.
package com.google.android.gms.analytics;

import java.util.Map;

/**
 * A tracker; it collects and sends nothing.
 */
public class Tracker {

    Tracker() {

    }

    public void enableAdvertisingIdCollection(boolean enabled) {

    }

    public void send(Map<String, String> hit) {

    }
}
