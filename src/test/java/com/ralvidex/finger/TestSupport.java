package com.ralvidex.finger;

import android.app.Activity;
import android.content.Intent;
import android.gesture.Gesture;
import android.gesture.GesturePoint;
import android.gesture.GestureStroke;
import android.os.Looper;
import android.preference.PreferenceFragment;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test helpers: wait for the app's jobs and bus events, and draw gestures from points.
 */
public final class TestSupport {

    private TestSupport() {
    }

    /** Runs the main looper (where the bus delivers) until the condition holds; fails after 10 s. */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within 10 s");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Opens the main screen's drawer, taps the item and lets the drawer slide shut (a drawn frame
     * would compute its scroll); returns the activity that was started, or null.
     */
    public static Intent tapDrawerItem(Activity main, int itemId) {
        DrawerLayout drawer = (DrawerLayout) main.findViewById(R.id.drawerLayout);
        drawer.openDrawer(Gravity.START, false);
        main.findViewById(itemId).performClick();
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
        return shadowOf(main).getNextStartedActivity();
    }

    /** Taps the preference's row in the fragment's list, as the user does. */
    public static void tapPreference(PreferenceFragment fragment, String key) {
        ListView list = (ListView) fragment.getView().findViewById(android.R.id.list);
        ListAdapter adapter = list.getAdapter();
        for (int position = 0; position < adapter.getCount(); position++) {
            if (adapter.getItem(position) == fragment.findPreference(key)) {
                list.performItemClick(adapter.getView(position, null, list), position, adapter.getItemId(position));
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError(key + " is not in the list");
    }

    /** A one-stroke gesture through the given x,y pairs, 10 ms apart. */
    public static Gesture gesture(float... xy) {
        ArrayList<GesturePoint> points = new ArrayList<>();
        for (int i = 0; i + 1 < xy.length; i += 2) {
            points.add(new GesturePoint(xy[i], xy[i + 1], i * 5L));
        }
        Gesture gesture = new Gesture();
        gesture.addStroke(new GestureStroke(points));
        return gesture;
    }

    /** The same gesture drawn again by hand: each point moved a little (an exact copy can score NaN). */
    public static Gesture redraw(Gesture original) {
        Gesture gesture = new Gesture();
        for (GestureStroke stroke : original.getStrokes()) {
            ArrayList<GesturePoint> points = new ArrayList<>();
            for (int i = 0; i + 1 < stroke.points.length; i += 2) {
                float wobble = (i % 4 == 0 ? 1.5f : -1.5f);
                points.add(new GesturePoint(stroke.points[i] + wobble, stroke.points[i + 1] - wobble, i * 5L));
            }
            gesture.addStroke(new GestureStroke(points));
        }
        return gesture;
    }
}
