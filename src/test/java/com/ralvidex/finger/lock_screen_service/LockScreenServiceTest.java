/*
 * Robolectric tests that drive the lock-screen switch on the settings page and a screen-off
 * broadcast, then check which services start and stop, what the stored switch holds, and how the
 * shown lock screen is laid out. switchOnAndConfirm chains the confirmation dialog, the foreground
 * LockScreenFakeService and then LockScreenService, asserting each start in that order.
 * answerDialog clicks a button of the newest dialog and drains the main looper so the click's
 * posted work has run. Started and stopped services are read from the application shadow's queues,
 * and each read consumes one entry, so the order of reads must follow the order of starts.
 */
package com.ralvidex.finger.lock_screen_service;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.AnalogClock;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.ralvidex.finger.R;
import com.ralvidex.finger.ui.lock_screen.LockScreenActivity;
import com.ralvidex.finger.ui.settings.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import static com.ralvidex.finger.TestSupport.tapPreference;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LockScreenServiceTest {

    /**
     * Shared by both tests and the helpers; the switch state is read from this application's
     * default shared preferences.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void settingsSwitchTurnsTheLockScreenOnAfterConfirmationAndOff() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Index 2 depends on the order in which SettingsActivity adds its fragments; it must be
        // the page that holds the "toggle_lock_screen" switch.
        PreferenceFragment page = (PreferenceFragment) settings.getFragmentManager().getFragments().get(2);
        shadowOf(app).clearStartedServices(); // the billing client's bind

        // Cancelled: the switch goes back off and nothing starts.
        tapPreference(page, "toggle_lock_screen");
        answerDialog(DialogAction.NEGATIVE);
        assertFalse(lockScreenOn());
        // The queue was emptied above, so null here means the cancelled dialog started no service
        // at all.
        assertNull(shadowOf(app).getNextStartedService());

        ServiceController<LockScreenService> lock = switchOnAndConfirm(page);
        assertTrue(lockScreenOn());

        tapPreference(page, "toggle_lock_screen");
        // Switching off stops the service instead of starting one; the destroy that follows plays
        // the end that this stop request causes.
        assertEquals(LockScreenService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        lock.destroy();
        // A destroy that follows a requested stop starts nothing, unlike the unrequested one at
        // the end of this test.
        assertNull(shadowOf(app).getNextStartedService());
        assertFalse(lockScreenOn());

        // On again: a destroy nobody asked for (the system's) brings the lock screen back.
        switchOnAndConfirm(page).destroy();
        // The restart goes through the holder service again, the same first step that
        // switchOnAndConfirm checks.
        assertEquals(LockScreenFakeService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void screenOffShowsTheLockScreenLaidOutAsTheSettingsSay() {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("lock_screen_clock", "analog")
                .putBoolean("lock_screen_swipe_to_unlock", false).commit();
        // Flags 0 and start id 1; after this start the running service answers a screen-off
        // broadcast.
        Robolectric.buildService(LockScreenService.class).create().startCommand(0, 1);

        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        // The broadcast is delivered on the main looper, so it must be idled before the started
        // activity can be read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent shown = shadowOf(app).getNextStartedActivity();
        assertEquals(LockScreenActivity.class.getName(), shown.getComponent().getClassName());
        LockScreenActivity lockScreen = Robolectric.buildActivity(LockScreenActivity.class, shown).setup().get();
        // The activity is started from a service rather than an activity, which is why the
        // new-task flag is expected.
        assertTrue((shown.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        ViewGroup screen = (ViewGroup) lockScreen.findViewById(R.id.container);
        // With "analog" stored, the second child of the container is the analog clock; child 0 is
        // left unchecked.
        assertTrue(screen.getChildAt(1) instanceof AnalogClock);
        // With swipe-to-unlock stored as false, the layout has no unlock view at all.
        assertNull(lockScreen.findViewById(R.id.unlock));
    }

    /** Turns the switch on, confirms, and runs the services it starts: the fake one, then the lock screen's. */
    private ServiceController<LockScreenService> switchOnAndConfirm(PreferenceFragment page) {
        tapPreference(page, "toggle_lock_screen");
        answerDialog(DialogAction.POSITIVE);
        // The first start after confirming is the holder service, which must reach the foreground
        // before the lock-screen service starts.
        Intent fake = shadowOf(app).getNextStartedService();
        assertEquals(LockScreenFakeService.class.getName(), fake.getComponent().getClassName());
        LockScreenFakeService holder = Robolectric.buildService(LockScreenFakeService.class, fake).create().startCommand(0, 1).get();
        assertNotNull(shadowOf(holder).getLastForegroundNotification());
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(LockScreenService.class.getName(), service.getComponent().getClassName());
        ServiceController<LockScreenService> lock = Robolectric.buildService(LockScreenService.class, service).create().startCommand(0, 1);
        assertNotNull(shadowOf(lock.get()).getLastForegroundNotification());
        // Once the lock-screen service holds its own foreground notification, the holder is
        // stopped; this read follows the two start reads above.
        assertEquals(LockScreenFakeService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        return lock;
    }

    private static void answerDialog(DialogAction action) {
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.getActionButton(action).performClick();
        // Lets the dialog's callbacks, which start or stop services, run before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private boolean lockScreenOn() {
        // A missing key counts as off.
        return PreferenceManager.getDefaultSharedPreferences(app).getBoolean("toggle_lock_screen", false);
    }
}
