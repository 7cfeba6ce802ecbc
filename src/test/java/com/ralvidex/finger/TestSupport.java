package com.ralvidex.finger;

import android.app.Activity;
import android.content.Intent;
import android.gesture.Gesture;
import android.gesture.GestureLibraries;
import android.gesture.GestureLibrary;
import android.gesture.GesturePoint;
import android.gesture.GestureStroke;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceFragment;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.ralvidex.finger.core.interactors.InteractorExecutor;
import com.ralvidex.finger.core.interactors.InteractorInterface;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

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
        return shownTexts(root).contains(text);
    }

    /** The non-empty texts of the shown text views under root, in layout order. */
    public static List<String> shownTexts(View root) {
        List<String> texts = new ArrayList<>();
        if (root.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (root instanceof TextView && ((TextView) root).getText().length() > 0) {
            texts.add(((TextView) root).getText().toString());
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            texts.addAll(shownTexts(((ViewGroup) root).getChildAt(i)));
        }
        return texts;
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

    /** The object of this type that the application's graph gives (the types below are its entry points). */
    public static <T> T fromGraph(Class<T> type) {
        return FingerApplication.getInstance(RuntimeEnvironment.getApplication()).getObjectGraph()
                .plus(new EntryPoints()).get(type);
    }

    /**
     * Runs the interactor as the app does (on the graph's executor, off the main thread) and returns
     * the first event of the given type that the graph's bus delivers.
     */
    public static <T> T runForEvent(InteractorInterface interactor, Class<T> eventType) {
        final List<Object> events = new ArrayList<>();
        Object listener = new Object() {
            @Subscribe
            public void on(Object event) {
                events.add(event);
            }
        };
        Bus bus = fromGraph(Bus.class);
        bus.register(listener);
        try {
            fromGraph(InteractorExecutor.class).execute(interactor);
            idleUntil(() -> events.stream().anyMatch(eventType::isInstance));
        } finally {
            bus.unregister(listener);
        }
        return eventType.cast(events.stream().filter(eventType::isInstance).findFirst().get());
    }

    /** Dagger module (its adapter below, as no code is generated) adding test entry points to the graph. */
    public static final class EntryPoints {
    }

    public static final class EntryPoints$$ModuleAdapter extends ModuleAdapter<EntryPoints> {
        private static final String PACKAGE = "members/com.ralvidex.finger.domain.interactors.interactors_impl.";

        public EntryPoints$$ModuleAdapter() {
            super(EntryPoints.class, new String[]{"com.ralvidex.finger.core.interactors.InteractorExecutor",
                    "members/com.squareup.otto.Bus", "members/android.gesture.GestureLibrary",
                    "members/com.ralvidex.finger.utils.shared_preferences_utils.CustomSharedPreferences",
                    PACKAGE + "LoadGesturesInteractor", PACKAGE + "AddGestureInteractor",
                    PACKAGE + "DeleteGestureInteractor", PACKAGE + "DeleteAllGesturesInteractor",
                    PACKAGE + "RecogniseGestureInteractor", PACKAGE + "LaunchActionInteractor"},
                    new Class<?>[0], false, new Class<?>[0], false, true);
        }

        @Override
        public void getBindings(BindingsGroup bindings, EntryPoints module) {
        }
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
        return showsText(activity.getWindow().getDecorView(), text);
    }
}
