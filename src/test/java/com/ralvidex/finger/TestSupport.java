package com.ralvidex.finger;

import android.gesture.Gesture;
import android.gesture.GesturePoint;
import android.gesture.GestureStroke;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

    /** The first shown view of the type under root (root included), or null. */
    public static <T> T findView(View root, Class<T> type) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = findView(((ViewGroup) root).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Whether a shown text view under root reads exactly text. */
    public static boolean showsText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return true;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            if (showsText(((ViewGroup) root).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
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
