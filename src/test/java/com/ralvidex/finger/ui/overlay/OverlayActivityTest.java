/*
 * Checks OverlayActivity, the gesture board, under Robolectric. It covers the board's look as set
 * by the default shared preferences and launching the saved action of a recognised gesture. It
 * also covers the messages for an unknown gesture or one without an action, and the two ways in:
 * the ongoing notification and the launcher shortcut request. Gestures are cleared before each
 * test and stored through TestSupport. Actions are saved by gesture name through
 * ToolsSaveConfigurationParsers before the activity is built.
 */
package com.ralvidex.finger.ui.overlay;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.gesture.Gesture;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.ralvidex.finger.TestSupport;
import com.ralvidex.finger.data.ActionType;
import com.ralvidex.finger.tools.Tools;
import com.ralvidex.finger.tools.ToolsSaveConfigurationParsers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static com.ralvidex.finger.TestSupport.gesture;
import static com.ralvidex.finger.TestSupport.redraw;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OverlayActivityTest {

    /**
     * The same V as in the lock screen tests: (100,100), (200,400), (300,100) as x,y pairs.
     */
    private static final Gesture VEE = gesture(100, 100, 200, 400, 300, 100);

    @Before
    public void clearGestures() {
        TestSupport.clearGestures();
    }

    @Test
    public void storedGestureDrawnOnTheBoardLaunchesItsActionAndCloses() {
        TestSupport.storeGesture("Home", VEE);
        ToolsSaveConfigurationParsers.saveConfiguration("Home", "", RuntimeEnvironment.getApplication(), ActionType.HOME_BUTTON);
        // Written before the activity is built, because the checks expect them applied at setup:
        // background 0xff102030, stroke colour 0xffff8000, and the width stored as the string
        // "20", read back as 20f.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("color_picker", 0xff102030).putInt("gesture_color_picker", 0xffff8000)
                .putString("ps_gesture_width", "20").commit();
        OverlayActivity activity = Robolectric.buildActivity(OverlayActivity.class).setup().get();
        // A delta of 0 asks for an exact float match.
        assertEquals(20f, activity.gesturesOverlay.getGestureStrokeWidth(), 0);
        assertEquals(0xffff8000, activity.gesturesOverlay.getGestureColor());
        assertEquals(0xff102030, ((ColorDrawable) activity.gesturesOverlay.getBackground()).getColor());

        TestSupport.draw(activity.gesturesOverlay, redraw(VEE));

        // A matched gesture with a saved HOME_BUTTON action finishes the board and starts a
        // home-category intent.
        TestSupport.idleUntil(activity::isFinishing);
        Intent launched = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(launched.hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void unknownGestureOrOneWithoutActionShowsTheMessageAndTheBoardStays() {
        // Home is stored, but unlike in the first test no action is saved for it, which brings up
        // the second message.
        TestSupport.storeGesture("Home", VEE);
        OverlayActivity activity = Robolectric.buildActivity(OverlayActivity.class).setup().get();

        // This zigzag is not stored, so it is not recognised and the first message appears.
        TestSupport.draw(activity.gesturesOverlay, gesture(50, 300, 100, 100, 150, 300, 200, 100, 250, 300));
        TestSupport.idleUntil(() -> TestSupport.shows(activity, "Gesture not recognised"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4)); // the message bar goes away
        TestSupport.draw(activity.gesturesOverlay, redraw(VEE));
        TestSupport.idleUntil(() -> TestSupport.shows(activity, "No action is saved for this gesture"));
        // Neither failure closes the board.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void ongoingNotificationAndLauncherShortcutOpenTheBoard() {
        Tools.showOngoingNotification(RuntimeEnvironment.getApplication());
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification's content PendingIntent is unwrapped through its shadow to get the
        // intent it would fire.
        Intent fromNotification = shadowOf(shadowOf(notifications).getAllNotifications().get(0).contentIntent).getSavedIntent();
        assertBoardOpensFrom(fromNotification);

        OverlayActivity launcherAsks = Robolectric.buildActivity(OverlayActivity.class,
                new Intent(Intent.ACTION_CREATE_SHORTCUT)).create().get();
        Intent answer = shadowOf(launcherAsks).getResultIntent();
        assertTrue(launcherAsks.isFinishing());
        assertEquals("FingerDrawer", answer.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
        Intent.ShortcutIconResource icon = answer.getParcelableExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE);
        assertEquals(2130837675, launcherAsks.getResources().getIdentifier(icon.resourceName, null, null));
        // The shortcut's own intent must open the board just as the notification's intent does.
        assertBoardOpensFrom(answer.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT));
    }

    /** The intent opens the board, which the drawer's close broadcast leaves open. */
    private static void assertBoardOpensFrom(Intent intent) {
        assertEquals(OverlayActivity.class.getName(), intent.getComponent().getClassName());
        OverlayActivity board = Robolectric.buildActivity(OverlayActivity.class, intent).setup().get();
        // The main looper is idled after the broadcast so it is delivered before the board is
        // checked, which must still be shown and not finishing.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("finishOverlayActivityBroadCastReceiver"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(board.gesturesOverlay.isShown());
        assertFalse(board.isFinishing());
    }
}
