/*
 * Drives the app's start-up receiver with the boot-completed and package-replaced broadcasts and
 * checks, through Robolectric's shadows, which of the app's services each one starts and whether a
 * notification is posted, for several mixes of default shared preferences. The three steps share
 * one preference file, so each edit changes only the keys it names and the others carry over from
 * the step before. startedOn clears the record of started services before each broadcast, so each
 * list holds only what that broadcast started.
 */
package com.ralvidex.finger.utils;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.ralvidex.finger.lock_screen_service.LockScreenFakeService;
import com.ralvidex.finger.service_floating.FingerFloatingViewService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OnSystemStartUpBroadcastReceiverTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void bootAndUpdateStartWhatTheSettingsSay() {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("ck_run_with_system", true)
                .putBoolean("ck_activate_application", true).putBoolean("toggle_lock_screen", true).commit();
        assertEquals(List.of(FingerFloatingViewService.class.getName(), LockScreenFakeService.class.getName()),
                startedOn(Intent.ACTION_BOOT_COMPLETED));

        // The notification wins over the drawer.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("ck_activate_notification", true)
                .putBoolean("toggle_lock_screen", false).commit();
        assertEquals(List.of(), startedOn(Intent.ACTION_MY_PACKAGE_REPLACED));
        // The notification manager's shadow counts posted notifications; one here, with
        // ck_activate_application still true from the first step, shows the notification taking
        // the floating service's place.
        assertEquals(1, shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).size());

        // Without "run with system" only the lock screen comes back.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("ck_run_with_system", false)
                .putBoolean("toggle_lock_screen", true).commit();
        // ck_activate_application and ck_activate_notification are still true from earlier, yet
        // only the lock-screen service starts once ck_run_with_system is false.
        assertEquals(List.of(LockScreenFakeService.class.getName()), startedOn(Intent.ACTION_BOOT_COMPLETED));
    }

    /** Sends the system broadcast and names the app's services it started. */
    private List<String> startedOn(String action) {
        // Started services pile up on the application's shadow across broadcasts; without this
        // clear, the earlier step's services would show up in this list too.
        shadowOf(app).clearStartedServices();
        app.sendBroadcast(new Intent(action));
        // The broadcast is delivered through the main looper, so the receiver has only run once
        // the looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> names = new ArrayList<>();
        for (Intent started : shadowOf(app).getAllStartedServices()) {
            // Intents without a component, such as implicit ones, are skipped, so only services
            // named by class are listed.
            if (started.getComponent() != null) {
                names.add(started.getComponent().getClassName());
            }
        }
        return names;
    }
}
