/*
 * Uses the same preference checks as the app-updated receiver: when the run-with-system option is
 * on, it shows the ongoing notification, or otherwise starts the floating view service. All flags
 * default to false.
 */
package com.ralvidex.finger.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.ralvidex.finger.lock_screen_service.LockScreenService;
import com.ralvidex.finger.service_floating.FingerFloatingViewService;
import com.ralvidex.finger.tools.Tools;
import com.ralvidex.finger.utils.shared_preferences_utils.CustomSharedPreferences;

// Restores the notification, the floating button and the lock screen service when the system starts up
public class OnSystemStartUpBroadcastReceiver extends BroadcastReceiver {
  /**
   * Public constant holding the class's fully qualified name, for code that needs to refer to this
   * receiver by name.
   */
  public static final String canonicalName = OnSystemStartUpBroadcastReceiver.class.getCanonicalName();

  @Override public void onReceive(Context context, Intent intent) {
    final CustomSharedPreferences
        preferences = new CustomSharedPreferences(PreferenceManager.getDefaultSharedPreferences(context));
    if (preferences.getBoolean("ck_run_with_system", false)) {
      if (preferences.getBoolean("ck_activate_notification", false)) {
        // Device booted
        Tools.showOngoingNotification(context);
      } else if (preferences.getBoolean("ck_activate_application", false)) {
        FingerFloatingViewService.start(context);
      }
    }
    // The lock screen service starts whenever its toggle is on, whatever the run-with-system
    // setting is.
    if (preferences.getBoolean("toggle_lock_screen", false)) {
      LockScreenService.startFakeService(context);
    }
  }
}
