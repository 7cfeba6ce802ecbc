/*
 * Drives LockScreenActivity, and once OverlayActivity, under Robolectric to check the ways the
 * lock screen closes. It closes on the stored unlock gesture, on any gesture with a saved action,
 * on a long swipe from the unlock point, or on a call going off hook. Before each test the screen
 * flag is set off, the gesture store is emptied and one gesture named Unlock is saved with the
 * UNLOCK_FINGER_LOCK_SCREEN action. Gestures are replayed into the activity's gesturesOverlay
 * field. Outcomes are read from isFinishing and from the next intent the shadow application
 * recorded.
 */
package com.ralvidex.finger.ui.lock_screen;

import android.content.Context;
import android.content.Intent;
import android.gesture.Gesture;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.View;

import com.ralvidex.finger.R;
import com.ralvidex.finger.TestSupport;
import com.ralvidex.finger.data.ActionType;
import com.ralvidex.finger.lock_screen_service.LockScreenReceiver;
import com.ralvidex.finger.tools.ToolsSaveConfigurationParsers;
import com.ralvidex.finger.ui.overlay.OverlayActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static com.ralvidex.finger.TestSupport.gesture;
import static com.ralvidex.finger.TestSupport.redraw;
import static com.ralvidex.finger.TestSupport.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LockScreenActivityTest {

    /**
     * The coordinates pair up as x,y: VEE goes (100,100), (200,400), (300,100), while ZIGZAG
     * swings between y 300 and y 100 five times, so the two shapes differ clearly.
     */
    private static final Gesture VEE = gesture(100, 100, 200, 400, 300, 100);
    private static final Gesture ZIGZAG = gesture(50, 300, 100, 100, 150, 300, 200, 100, 250, 300);

    @Before
    public void screenOffWithGestures() {
        // screenOn is a static field, so it carries over between tests unless it is reset before
        // each one.
        LockScreenReceiver.screenOn = false;
        TestSupport.clearGestures();
        TestSupport.storeGesture("Unlock", VEE);
        // The action is saved under the same name, "Unlock", that storeGesture used, which ties
        // the drawn shape to the unlock action.
        ToolsSaveConfigurationParsers.saveConfiguration("Unlock", "", RuntimeEnvironment.getApplication(),
                ActionType.UNLOCK_FINGER_LOCK_SCREEN);
    }

    @Test
    public void unlockGestureOpensTheLockScreenAndAFailingOneShowsWhy() {
        LockScreenActivity lockScreen = Robolectric.buildActivity(LockScreenActivity.class).setup().get();

        // ZIGZAG is not stored in this test, so no gesture matches and the activity must stay open
        // with the message shown.
        TestSupport.draw(lockScreen.gesturesOverlay, redraw(ZIGZAG));
        TestSupport.idleUntil(() -> TestSupport.shows(lockScreen, "Gesture not recognised"));
        assertFalse(lockScreen.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4)); // the message bar goes away

        TestSupport.draw(lockScreen.gesturesOverlay, redraw(VEE));
        TestSupport.idleUntil(lockScreen::isFinishing);
        // A successful unlock shows up as a home-category intent started on the application,
        // together with the finishing activity.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void unlockGestureWorksOnlyOnTheLockScreenWhereAnyLaunchedActionUnlocks() {
        // On the overlay board the unlock gesture must do nothing: after the wait, the board is
        // still open and no activity was started.
        OverlayActivity board = Robolectric.buildActivity(OverlayActivity.class).setup().get();
        TestSupport.draw(board.findViewById(R.id.gestures_overlay), redraw(VEE));
        // The deadline is wall-clock time, so idleUntil keeps idling the looper until two real
        // seconds have passed.
        long until = System.currentTimeMillis() + 2000;
        TestSupport.idleUntil(() -> System.currentTimeMillis() > until);
        assertFalse(board.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // Saving ZIGZAG with the DIALER action shows that on the lock screen a launched action
        // also closes it.
        TestSupport.storeGesture("Dialer", ZIGZAG);
        ToolsSaveConfigurationParsers.saveConfiguration("Dialer", "", RuntimeEnvironment.getApplication(), ActionType.DIALER);
        LockScreenActivity lockScreen = Robolectric.buildActivity(LockScreenActivity.class).setup().get();
        TestSupport.draw(lockScreen.gesturesOverlay, redraw(ZIGZAG));
        TestSupport.idleUntil(lockScreen::isFinishing);
        assertEquals(Intent.ACTION_DIAL, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
    }

    @Test
    public void swipeFromTheUnlockPointPastTheRadiusUnlocksAndAShortOneSpringsBack() {
        LockScreenActivity lockScreen = Robolectric.buildActivity(LockScreenActivity.class).setup().get();
        View screen = lockScreen.getWindow().getDecorView();

        // Both swipes start at (160, 430); a 50-pixel drag upward must fall short of the unlock
        // radius and a 180-pixel one must pass it, so the radius lies between those.
        swipe(screen, 160, 430, 160, 380);
        assertFalse(lockScreen.isFinishing());
        swipe(screen, 160, 430, 160, 250);
        assertTrue(lockScreen.isFinishing());
        // The pending exit animation shows that the finish came through the swipe unlock and its
        // own transition.
        assertEquals(R.anim.lock_screen_unlock_exit, shadowOf(lockScreen).getPendingTransitionExitAnimationResourceId());
    }

    @Test
    public void callGoingOffHookClosesTheLockScreen() {
        LockScreenActivity lockScreen = Robolectric.buildActivity(LockScreenActivity.class).setup().get();
        TelephonyManager telephony = (TelephonyManager) lockScreen.getSystemService(Context.TELEPHONY_SERVICE);

        // Ringing alone must leave the lock screen open; only the off-hook state closes it.
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING);
        assertFalse(lockScreen.isFinishing());
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        assertTrue(lockScreen.isFinishing());

        // A destroyed lock screen no longer listens.
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_IDLE);
        // This second activity is taken through pause, stop and destroy before the off-hook state
        // is set, and it is expected not to react.
        LockScreenActivity gone = Robolectric.buildActivity(LockScreenActivity.class).setup().pause().stop().destroy().get();
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        assertFalse(gone.isFinishing());
    }

    /**
     * Sends a down, a move to the midpoint, a move to the end and an up at the end point. It then
     * idles the main looper, so that work posted by the touch handling runs before the caller
     * checks isFinishing.
     */
    private static void swipe(View screen, float fromX, float fromY, float toX, float toY) {
        touch(screen, 0, 0, MotionEvent.ACTION_DOWN, fromX, fromY);
        touch(screen, 0, 10, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, (fromY + toY) / 2);
        touch(screen, 0, 20, MotionEvent.ACTION_MOVE, toX, toY);
        touch(screen, 0, 30, MotionEvent.ACTION_UP, toX, toY);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
