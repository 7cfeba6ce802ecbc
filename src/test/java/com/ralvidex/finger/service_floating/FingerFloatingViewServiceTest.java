/*
 * Robolectric tests for the floating drawer icon: turning on the switch on the first settings page
 * starts FingerFloatingViewService, which adds the icon as a window; a tap on the icon opens
 * OverlayActivity and hides the icon, and pausing the board makes the icon visible again. The
 * second test stores size, icon, notification, sticky-border and long-press-move settings, then
 * reads the icon's window layout params after scripted touches. floatingView takes the last view
 * in the window manager shadow's list, so it finds the icon only while the icon is the newest
 * window.
 */
package com.ralvidex.finger.service_floating;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.widget.ImageView;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.ralvidex.finger.ui.overlay.OverlayActivity;
import com.ralvidex.finger.ui.settings.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;
import java.util.List;

import static com.ralvidex.finger.TestSupport.tapPreference;
import static com.ralvidex.finger.TestSupport.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FingerFloatingViewServiceTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void settingsSwitchStartsTheDrawerWhoseTapOpensTheBoard() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Index 0 must be the settings page that holds "ck_activate_application".
        PreferenceFragment page = (PreferenceFragment) settings.getFragmentManager().getFragments().get(0);
        tapPreference(page, "ck_activate_application");
        List<Intent> started = shadowOf(app).getAllStartedServices();
        // The newest start is taken, since the settings screen may have started other services
        // first.
        Intent start = started.get(started.size() - 1);
        assertEquals(FingerFloatingViewService.class.getName(), start.getComponent().getClassName());

        FingerFloatingViewService service = Robolectric.buildService(FingerFloatingViewService.class, start)
                .create().startCommand(0, 1).get();
        // With the notification setting left at its default, the service runs in the foreground.
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        View icon = floatingView();
        assertEquals(View.VISIBLE, icon.getVisibility());

        // A down and an up at the same position count as a tap, which opens the board.
        touch(icon, 0, 0, MotionEvent.ACTION_DOWN, 10, 10);
        touch(icon, 0, 0, MotionEvent.ACTION_UP, 10, 10);
        Intent board = shadowOf(app).getNextStartedActivity();
        assertEquals(OverlayActivity.class.getName(), board.getComponent().getClassName());
        assertEquals(View.GONE, icon.getVisibility());
        // The board tells the drawer when it goes away, and the icon comes back.
        Robolectric.buildActivity(OverlayActivity.class, board).setup().pause();
        // The pause notifies the drawer through the main looper, so it must be idled before the
        // visibility check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, icon.getVisibility());
    }

    @Test
    public void drawerSettingsShapeTheIconAndHowItMoves() {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("ps_finger_drawer_size", "80")
                .putString("ck_finger_drawer_icon", "RED").putBoolean("ck_activate_ongoing_service", false)
                .putBoolean("ck_activate_border_sticky", true).putBoolean("ck_activate_move_long_press", true).commit();
        FingerFloatingViewService service = Robolectric.buildService(FingerFloatingViewService.class).create().startCommand(0, 1).get();
        // With "ck_activate_ongoing_service" stored as false, the service posts no foreground
        // notification.
        assertNull(shadowOf(service).getLastForegroundNotification());
        ImageView icon = (ImageView) floatingView();
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) icon.getLayoutParams();
        // The stored size "80" becomes the window's width in pixels.
        assertEquals(80, params.width);
        assertEquals(2130837686, shadowOf(icon.getDrawable()).getCreatedFromResId());

        // Without a long press a drag neither moves the icon nor counts as a tap.
        touch(icon, 0, 0, MotionEvent.ACTION_DOWN, 10, 200);
        touch(icon, 0, 0, MotionEvent.ACTION_MOVE, 200, 250);
        touch(icon, 0, 0, MotionEvent.ACTION_UP, 200, 250);
        // Without a long press the drag leaves x at its start of 0.
        assertEquals(0, params.x);
        // A drag that moved is not taken as a tap, so no board opens.
        assertNull(shadowOf(app).getNextStartedActivity());
        // After one it follows the finger, and on release sticks to the nearer (right) edge.
        touch(icon, 0, 0, MotionEvent.ACTION_DOWN, 10, 200);
        // Holding the finger down for a second lets the long-press delay pass before the move.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        touch(icon, 0, 0, MotionEvent.ACTION_MOVE, 200, 250);
        // After the long press, x follows the finger's horizontal travel: 0 + (200 - 10) = 190.
        assertEquals(190, params.x);
        touch(icon, 0, 0, MotionEvent.ACTION_UP, 200, 250);
        // Sticky borders snap on release; 200 is nearer the right edge, so x becomes the display
        // width 320 minus the icon width 80, which gives 240.
        assertEquals(320 - 80, params.x);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** The last window added: the drawer's icon. */
    private View floatingView() {
        WindowManager windowManager = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        List<View> views = ((ShadowWindowManagerImpl) Shadow.extract(windowManager)).getViews();
        return views.get(views.size() - 1);
    }
}
