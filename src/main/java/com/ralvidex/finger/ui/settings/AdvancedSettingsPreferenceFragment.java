/*
 * Hosts the advanced settings screen, which has two switches. The home-shortcut switch broadcasts
 * a launcher install or uninstall request for a shortcut that opens OverlayActivity, then updates
 * its summary and logs an analytics event. The device-admin switch asks for confirmation in a
 * dialog, then starts the system add-admin screen with a request code. onActivityResult matches
 * that code and unchecks the switch when the user cancels, so deviceAdminPreference is the state
 * shared between the click handler and the result callback. Switching admin off removes the active
 * admin directly, with no dialog.
 */
package com.ralvidex.finger.ui.settings;

import android.app.Activity;
import android.app.admin.DevicePolicyManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.preference.Preference;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ralvidex.analytics.AnalyticsTracker;
import com.ralvidex.finger.R;
import com.ralvidex.finger.ui.commons.fragments.BasePreferenceFragment;
import com.ralvidex.finger.ui.commons.views.custom_preferences.CustomSwitchPreference;
import com.ralvidex.finger.ui.overlay.OverlayActivity;
import com.ralvidex.finger.utils.CustomAdminReceiver;
import com.crashlytics.android.Crashlytics;

public class AdvancedSettingsPreferenceFragment extends BasePreferenceFragment {

  /**
   * Request code passed to startActivityForResult for the add-admin screen; onActivityResult acts
   * only when the returned code equals it.
   */
  private static final int ADD_DEVICE_ADMIN_REQUEST = 100;
  /**
   * Kept as fields because the listeners and onActivityResult reach them after loadPreferences
   * returns; either is null when the XML has no matching key.
   */
  CustomSwitchPreference activateShortcutPreference;
  CustomSwitchPreference deviceAdminPreference;

  public static AdvancedSettingsPreferenceFragment newInstance() {
    return new AdvancedSettingsPreferenceFragment();
  }

  /**
   * Inflates the XML, then looks up each switch by key, styles it, sets its first summary and
   * attaches its listener; a key missing from the XML just skips that block.
   */
  @Override protected final void loadPreferences() {
    addPreferencesFromResource(R.xml.preferences_advanced_settings);

    activateShortcutPreference = (CustomSwitchPreference) findPreference(
        "ck_activate_shortcut");
    if (activateShortcutPreference != null) {
      activateShortcutPreference.setTitleColor(getResources().getColor(R.color.primaryColor));
      activateShortcutPreference.setSummaryColor(
          getResources().getColor(R.color.text_grey_preference));
      activateShortcutPreference.enableIconTint();
      // The summary starts from the switch's current checked state, so reopening the screen shows
      // on or off before any change is made.
      if (activateShortcutPreference.isChecked()) {
        activateShortcutPreference.setSummary(R.string.advanced_settings_shortcut_summary_on);
      } else {
        activateShortcutPreference.setSummary(R.string.advanced_settings_shortcut_summary_off);
      }

      activateShortcutPreference.setOnPreferenceChangeListener(
          new Preference.OnPreferenceChangeListener() {
            @Override public boolean onPreferenceChange(Preference preference, Object newValue) {
              // newValue is the state the switch is moving to; returning true at the end lets the
              // switch accept it.
              boolean isShortcutActivated = (boolean) newValue;
              if (isShortcutActivated) {
                Intent shortcutIntent = new Intent(getActivity(), OverlayActivity.class);
                shortcutIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                shortcutIntent.setAction(Intent.ACTION_MAIN);
                // Passed to OverlayActivity on each launch made from the home shortcut.
                shortcutIntent.putExtra("fingerDrawerNotification", true);
                Intent addIntent = new Intent();
                addIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent);
                addIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, "FingerDrawer");
                addIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE,
                    Intent.ShortcutIconResource.fromContext(getActivity(),
                        R.drawable.ic_widget_notification));
                // The install request goes out as a broadcast and nothing comes back, so the
                // summary below is set to on whatever the launcher does with it.
                addIntent.setAction("com.android.launcher.action.INSTALL_SHORTCUT");
                getActivity().sendBroadcast(addIntent);
                activateShortcutPreference.setSummary(R.string.advanced_settings_shortcut_summary_on);
              } else {
                Intent shortcutIntent = new Intent(getActivity(), OverlayActivity.class);
                shortcutIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                shortcutIntent.setAction(Intent.ACTION_MAIN);
                // The launcher finds the shortcut to remove by this intent, so it must equal the
                // installed one, extra included.
                shortcutIntent.putExtra("fingerDrawerNotification", true);
                Intent removeIntent = new Intent();
                removeIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent);
                removeIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, "FingerDrawer");
                removeIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE,
                    Intent.ShortcutIconResource.fromContext(getActivity(),
                        R.drawable.ic_widget_notification));
                removeIntent.setAction("com.android.launcher.action.UNINSTALL_SHORTCUT");
                getActivity().sendBroadcast(removeIntent);
                activateShortcutPreference.setSummary(
                    R.string.advanced_settings_shortcut_summary_off);
              }

              // The leading space makes the label read, for example, "Finger drawer home on".
              final String state = isShortcutActivated ? " on" : " off";

              AnalyticsTracker.trackEvent(getActivity(), "Settings",
                  "Advanced settings",
                  "Finger drawer home" + state);

              return true;
            }
          });
    }

    deviceAdminPreference =
        (CustomSwitchPreference) findPreference("toggle_device_admin");
    if (deviceAdminPreference != null) {
      deviceAdminPreference.setTitleColor(getResources().getColor(R.color.primaryColor));
      deviceAdminPreference.setSummaryColor(
          getResources().getColor(R.color.text_grey_preference));
      deviceAdminPreference.enableIconTint();
      deviceAdminPreference.setOnPreferenceClickListener(
          new Preference.OnPreferenceClickListener() {
            @Override public boolean onPreferenceClick(Preference preference) {
              DevicePolicyManager mDevicePolicyManager;
              // The DevicePolicyManager is only used in the removal branch below.
              mDevicePolicyManager = (DevicePolicyManager) getActivity()
                  .getSystemService(Context.DEVICE_POLICY_SERVICE);
              // Names CustomAdminReceiver as the admin component, both when requesting admin
              // rights and when removing them.
              final ComponentName name =
                  new ComponentName(getActivity(), CustomAdminReceiver.class);
              // The branch follows the stored key rather than the click argument: true leads to
              // the confirmation dialog, false to removal.
              boolean deviceAdminActivate =
                  sharedPreferences.getBoolean("toggle_device_admin",
                      false);
              if (deviceAdminActivate) {
                deviceAdminPreference.showMessageDialog(R.string.advanced_settings_admin,
                    R.string.enable_admin_rights,
                    new MaterialDialog.ButtonCallback() {
                      // Confirming opens the system screen that asks the user to grant admin
                      // rights; its answer arrives in onActivityResult under
                      // ADD_DEVICE_ADMIN_REQUEST.
                      @Override public void onPositive(MaterialDialog materialDialog) {
                        try {
                          Intent addAdminIntent =
                              new Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN);
                          addAdminIntent.putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, name);
                          addAdminIntent.putExtra(DevicePolicyManager.EXTRA_ADD_EXPLANATION,
                              getString(R.string.enable_admin_rights_explanation));
                          startActivityForResult(addAdminIntent, ADD_DEVICE_ADMIN_REQUEST);
                        } catch (ActivityNotFoundException error) {
                          Crashlytics.logException(error);
                        }
                      }

                      // Declining unchecks the switch so that admin is not shown as on.
                      @Override public void onNegative(MaterialDialog materialDialog) {
                        deviceAdminPreference.setChecked(false);
                      }
                    });
              } else {
                // Switching off needs no confirmation: the admin is removed at once and the event
                // is logged.
                mDevicePolicyManager.removeActiveAdmin(name);
                AnalyticsTracker.trackEvent(getActivity(), "Settings",
                    "Advanced settings",
                    "Device administrator off");
              }
              return true;
            }
          });
    }
  }

  /**
   * Only the add-admin request is handled. RESULT_CANCELED means the user backed out, so the
   * switch is unchecked, and any other result code is logged as admin on.
   */
  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == ADD_DEVICE_ADMIN_REQUEST) {
      if (resultCode == Activity.RESULT_CANCELED) {
        deviceAdminPreference.setChecked(false);
      } else {
        AnalyticsTracker.trackEvent(getActivity(), "Settings",
            "Advanced settings",
            "Device administrator on");
      }
    }
  }
}
