/*
 * Replaces the application's app tracker with a subclass that keeps each sent hit in a public list
 * instead of sending it, so tests can read the hits afterwards. install must run after the
 * application exists and before the code under test sends, since earlier hits go to the tracker
 * that was there.
 */
package com.google.android.gms.analytics;

import com.ralvidex.analytics.TrackerName;
import com.ralvidex.finger.FingerApplication;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Test helper: takes the place of the application's tracker and keeps the hits the app sends.
 */
public class RecordingTracker extends Tracker {

    public final List<Map<String, String>> hits = new ArrayList<>();

    @Override
    public void send(Map<String, String> hit) {
        hits.add(hit);
    }

    @SuppressWarnings("unchecked")
    public static RecordingTracker install() throws Exception {
        // The tracker map is a private field of the application, so it is reached by reflection; a
        // renamed field makes getDeclaredField throw, which install passes on.
        Field trackers = FingerApplication.class.getDeclaredField("trackers");
        trackers.setAccessible(true);
        RecordingTracker tracker = new RecordingTracker();
        ((Map<TrackerName, Tracker>) trackers.get(RuntimeEnvironment.getApplication()))
                .put(TrackerName.APP_TRACKER, tracker);
        return tracker;
    }
}
