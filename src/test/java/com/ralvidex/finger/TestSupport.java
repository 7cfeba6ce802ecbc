package com.ralvidex.finger;

import android.app.Activity;
import android.gesture.Gesture;
import android.gesture.GestureLibraries;
import android.gesture.GestureLibrary;
import android.gesture.GesturePoint;
import android.gesture.GestureStroke;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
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

    /** Empties the gestures folder, so a test starts with no stored gesture. */
    public static void clearGestures() {
        File[] files = new File(Constants.GESTURES_FOLDER).listFiles();
        for (File file : files == null ? new File[0] : files) {
            file.delete();
        }
    }

    /** Adds a gesture under a name to the app's gestures file. */
    public static void storeGesture(String name, Gesture gesture) {
        new File(Constants.GESTURES_FOLDER).mkdirs();
        GestureLibrary library = GestureLibraries.fromFile(new File(Constants.GESTURES_FOLDER, "gestures"));
        library.load();
        library.addGesture(name, gesture);
        if (!library.save()) {
            throw new AssertionError("gestures file not saved");
        }
    }

    /** Draws each stroke on a view as a finger would (touch events every few pixels), then lets a gesture overlay finish it. */
    public static void draw(View view, Gesture gesture) {
        for (GestureStroke stroke : gesture.getStrokes()) {
            float[] p = stroke.points;
            long down = SystemClock.uptimeMillis();
            long time = down;
            touch(view, down, time, MotionEvent.ACTION_DOWN, p[0], p[1]);
            for (int i = 2; i + 1 < p.length; i += 2) {
                int steps = Math.max(1, (int) (Math.hypot(p[i] - p[i - 2], p[i + 1] - p[i - 1]) / 8));
                for (int step = 1; step <= steps; step++) {
                    time += 8;
                    touch(view, down, time, MotionEvent.ACTION_MOVE, p[i - 2] + (p[i] - p[i - 2]) * step / steps,
                            p[i - 1] + (p[i + 1] - p[i - 1]) * step / steps);
                }
            }
            touch(view, down, time, MotionEvent.ACTION_UP, p[p.length - 2], p[p.length - 1]);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Sends one touch event to the view; with no parent offset its raw coordinates are x and y too. */
    public static void touch(View view, long down, long time, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(down, time, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Whether the activity's window shows the text (a message bar, a label). */
    public static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.isShown();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
