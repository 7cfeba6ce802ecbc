/*
 * Reads the default shared preferences on any broadcast it receives and restarts the app's
 * background features to match. Every flag defaults to false, so nothing starts unless it was
 * turned on.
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

public class OnAppUpdatedBroadcastReceiver extends BroadcastReceiver {

  @Override public void onReceive(Context context, Intent intent) {
    final CustomSharedPreferences
        preferences = new CustomSharedPreferences(PreferenceManager.getDefaultSharedPreferences(context));
    if (preferences.getBoolean("ck_run_with_system", false)) {
      if (preferences.getBoolean("ck_activate_notification", false)) {
        Tools.showOngoingNotification(context);
      } else if (preferences.getBoolean("ck_activate_application", false)) {
        FingerFloatingViewService.start(context);
      }
    }
    // The lock screen check does not depend on the run-with-system flag.
    if (preferences.getBoolean("toggle_lock_screen", false)) {
      LockScreenService.startFakeService(context);
    }
  }
}
