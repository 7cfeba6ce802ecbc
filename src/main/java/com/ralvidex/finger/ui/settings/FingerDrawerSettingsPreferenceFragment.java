/*
 * Hosts the finger drawer settings screen, covering the floating drawer's stickiness, size, icon
 * and long-press moving, and how the drawer is shown. Several listeners write their new value to
 * sharedPreferences with commit() before calling FingerFloatingViewService.updateService. The
 * service switch and the notification switch exclude each other: turning either on unchecks and
 * disables the other, and turning it off re-enables the other. loadPreferences applies the same
 * rule from the stored keys when the screen opens. Turning the ongoing service off first shows a
 * warning dialog, and its buttons decide whether the change is kept.
 */
package com.ralvidex.finger.ui.settings;

import android.app.NotificationManager;
import android.content.Context;
import android.preference.Preference;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ralvidex.analytics.AnalyticsTracker;
import com.ralvidex.finger.R;
import com.ralvidex.finger.service_floating.FingerFloatingViewService;
import com.ralvidex.finger.tools.Tools;
import com.ralvidex.finger.tools.ToolsShowDialog;
import com.ralvidex.finger.ui.commons.fragments.BasePreferenceFragment;
import com.ralvidex.finger.ui.commons.views.custom_preferences.CustomListPreference;
import com.ralvidex.finger.ui.commons.views.custom_preferences.CustomPreference;
import com.ralvidex.finger.ui.commons.views.custom_preferences.CustomSwitchPreference;

public class FingerDrawerSettingsPreferenceFragment extends BasePreferenceFragment {
  /**
   * Held as fields because the service and notification listeners each change the other switch
   * after loadPreferences has returned.
   */
  CustomSwitchPreference applicationPreference;
  CustomSwitchPreference notificationPreference;
  CustomSwitchPreference ongoingServicePreference;

  public static FingerDrawerSettingsPreferenceFragment newInstance() {
    return new FingerDrawerSettingsPreferenceFragment();
  }

  /**
   * Runs each block in order after inflating the XML; the sticky, size, service, notification and
   * ongoing-service blocks are skipped when their key is missing.
   */
  @Override protected final void loadPreferences() {
    addPreferencesFromResource(R.xml.preferences_finger_drawer_settings);

    CustomSwitchPreference stickyPreference = (CustomSwitchPreference) findPreference(
        "ck_activate_border_sticky");
    if (stickyPreference != null) {
      stickyPreference.setOnPreferenceChangeListener(
          new Preference.OnPreferenceChangeListener() {
            @Override public boolean onPreferenceChange(Preference preference, Object newValue) {
              // Maps the new boolean to " on" or " off" for the event label.
              final String state = (boolean) newValue ? " on" : " off";

              AnalyticsTracker.trackEvent(getActivity(), "Settings",
                  "Finger drawer settings",
                  "Sticky to screen edges" + state);
              // Stored first, so the restarted service reads the new value.
              sharedPreferences.edit().putBoolean("ck_activate_border_sticky", (boolean) newValue).commit();
              FingerFloatingViewService.updateService(getActivity());

              return true;
            }
          });
      styleSwitchPreference(stickyPreference);
    }

    CustomListPreference sizePreference = (CustomListPreference) findPreference(
        "ps_finger_drawer_size");
    if (sizePreference != null) {
      sizePreference.setTitleColor(getResources().getColor(R.color.primaryColor));
      sizePreference.setSummaryColor(getResources().getColor(R.color.text_grey_preference));
      sizePreference.enableIconTint();
      sizePreference.setOnPreferenceChangeListener(
          new Preference.OnPreferenceChangeListener() {
            @Override public boolean onPreferenceChange(Preference preference, Object newValue) {
              // While the floating view is hidden, a size change is stored without updating the
              // service. Stored first, so the restarted service reads the new size.
              sharedPreferences.edit().putString("ps_finger_drawer_size", (String) newValue).commit();
              if (!sharedPreferences.getBoolean(
                  "fingerDrawerFloatingViewWasHidden", false)) {
                FingerFloatingViewService.updateService(getActivity());
              }
              // The event label ends with the raw list value that was just stored.
              AnalyticsTracker.trackEvent(getActivity(), "Settings",
                  "Finger drawer settings",
                  "Finger drawer size " + newValue);
              return true;
            }
          });
    }

    applicationPreference =
        (CustomSwitchPreference) findPreference("ck_activate_application");
    if (applicationPreference != null) {
      styleSwitchPreference(applicationPreference);
      setSwitchIcon(applicationPreference);
      // When notification mode is stored as on, the service switch opens disabled with the
      // notification summary, matching what the notification listener sets when it is switched on.
      if (sharedPreferences.getBoolean("ck_activate_notification", false)) {
        applicationPreference.setSummary(R.string.finger_drawer_settings_use_notification_summary);
        applicationPreference.setEnabled(false);
      } else {
        if (applicationPreference.isChecked()) {
          applicationPreference.setSummary(R.string.finger_drawer_settings_use_service_summary_on);
        } else {
          applicationPreference.setSummary(R.string.finger_drawer_settings_use_service_summary_off);
        }
        applicationPreference.setEnabled(true);
      }

      applicationPreference.setOnPreferenceChangeListener(
          new Preference.OnPreferenceChangeListener() {
            @Override public boolean onPreferenceChange(Preference preference, Object newValue) {

              // Turning the service on starts it and forces the notification switch off and
              // disabled. Turning it off stops the service, clears the app's notifications and
              // re-enables the notification switch.
              final boolean turnOnService = (boolean) newValue;
              if (turnOnService) {
                FingerFloatingViewService.startService(getActivity());
                notificationPreference.setSummary(R.string.finger_drawer_settings_notification_summary_on);
                // Unchecks the notification switch so only one way of showing the drawer is
                // selected.
                notificationPreference.setChecked(false);
                notificationPreference.setEnabled(false);
              } else {
                FingerFloatingViewService.stopService(getActivity());
                ((NotificationManager) getActivity().getSystemService(
                    Context.NOTIFICATION_SERVICE)).cancelAll();
                notificationPreference.setSummary(
                    R.string.finger_drawer_settings_notification_summary_off);
                notificationPreference.setEnabled(true);
              }

              final String state = turnOnService ? " on" : " off";

              AnalyticsTracker.trackEvent(getActivity(), "Settings",
                  "Finger drawer settings",
                  "Finger drawer service" + state);

              if (turnOnService) {
                applicationPreference.setSummary(
                    R.string.finger_drawer_settings_use_service_summary_on);
              } else {
                applicationPreference.setSummary(
                    R.string.finger_drawer_settings_use_service_summary_off);
              }
              styleSwitchPreference(applicationPreference);

              return true;
            }
          });
    }

    notificationPreference = (CustomSwitchPreference) findPreference(
        "ck_activate_notification");
    if (notificationPreference != null) {
      styleSwitchPreference(notificationPreference);
      // Mirror of the check on the service switch: a stored service-on state opens this switch
      // disabled.
      if (sharedPreferences.getBoolean("ck_activate_application", false)) {
        notificationPreference.setSummary(R.string.finger_drawer_settings_notification_summary_on);
        notificationPreference.setEnabled(false);
      } else {
        if (notificationPreference.isChecked()) {
          notificationPreference.setSummary(R.string.finger_drawer_settings_notification_summary_active);
        } else {
          notificationPreference.setSummary(R.string.finger_drawer_settings_notification_summary_off);
        }
        notificationPreference.setEnabled(true);
      }

      notificationPreference.setOnPreferenceChangeListener(
          new Preference.OnPreferenceChangeListener() {
            @Override public boolean onPreferenceChange(Preference preference, Object newValue) {

              final boolean turnOnNotification = (boolean) newValue;

              // Turning notification mode on posts the ongoing notification through Tools and
              // locks the service switch off. Turning it off clears the app's notifications and
              // re-enables the service switch.
              if (turnOnNotification) {
                Tools.showOngoingNotification(getActivity());
                applicationPreference.setSummary(
                    R.string.finger_drawer_settings_use_notification_summary);
                applicationPreference.setChecked(false);
                applicationPreference.setEnabled(false);
              } else {
                ((NotificationManager) getActivity().getSystemService(
                    Context.NOTIFICATION_SERVICE)).cancelAll();
                applicationPreference.setSummary(
                    R.string.finger_drawer_settings_use_service_summary_off);
                applicationPreference.setEnabled(true);
              }

              final String state = turnOnNotification ? " on" : " off";

              AnalyticsTracker.trackEvent(getActivity(), "Settings",
                  "Finger drawer settings",
                  "Finger drawer notification" + state);

              if (turnOnNotification) {
                notificationPreference.setSummary(
                    R.string.finger_drawer_settings_notification_summary_active);
              } else {
                notificationPreference.setSummary(
                    R.string.finger_drawer_settings_notification_summary_off);
              }

              return true;
            }
          });
    }

    ongoingServicePreference = (CustomSwitchPreference) findPreference(
        "ck_activate_ongoing_service");
    if (ongoingServicePreference != null) {
      styleSwitchPreference(ongoingServicePreference);
      // The first summary follows the stored checked state.
      if (ongoingServicePreference.isChecked()) {
        ongoingServicePreference.setSummary(R.string.finger_drawer_ongoing_service_summary_on);
      } else {
        ongoingServicePreference.setSummary(R.string.finger_drawer_ongoing_service_summary_off);
      }

      ongoingServicePreference.setOnPreferenceChangeListener(
          new Preference.OnPreferenceChangeListener() {
            @Override public boolean onPreferenceChange(Preference preference, Object newValue) {

              // Switching on takes effect at once; switching off waits for the user's answer in
              // the warning dialog.
              final boolean ongoingServiceState = (boolean) newValue;
              if (ongoingServiceState) {
                ongoingServicePreference.setSummary(
                    R.string.finger_drawer_ongoing_service_summary_on);
                // Written explicitly before updateService so the service sees true when it
                // refreshes.
                sharedPreferences.edit()
                    .putBoolean("ck_activate_ongoing_service", true)
                    .commit();
                FingerFloatingViewService.updateService(getActivity());
                AnalyticsTracker.trackEvent(getActivity(), "Settings",
                    "Finger drawer settings",
                    "On going service on");
              } else {
                // The dialog is shown and the listener returns true straight away, so the switch
                // already shows off while the user decides.
                ongoingServicePreference.showMessageDialog(
                    R.string.finger_drawer_ongoing_service_warning_dialog_message,
                    R.string.finger_drawer_ongoing_service_warning_dialog_positive_text,
                    new MaterialDialog.ButtonCallback() {
                      @Override public void onPositive(MaterialDialog materialDialog) {
                        // When the floating view was hidden, the summary, stored key and service
                        // are left as they are and only the event is tracked.
                        if (!sharedPreferences.getBoolean(
                            "fingerDrawerFloatingViewWasHidden",
                            false)) {
                          ongoingServicePreference.setSummary(
                              R.string.finger_drawer_ongoing_service_summary_off);
                          sharedPreferences.edit()
                              .putBoolean("ck_activate_ongoing_service",
                                  false)
                              .commit();
                          FingerFloatingViewService.updateService(getActivity());
                        }
                        AnalyticsTracker.trackEvent(getActivity(), "Settings",
                            "Finger drawer settings",
                            "On going service off");
                      }

                      // Cancelling undoes the toggle: it restores the on summary, stores true and
                      // re-checks the switch.
                      @Override public void onNegative(MaterialDialog materialDialog) {
                        ongoingServicePreference.setSummary(
                            R.string.finger_drawer_ongoing_service_summary_on);
                        sharedPreferences.edit()
                            .putBoolean("ck_activate_ongoing_service",
                                true)
                            .commit();
                        ongoingServicePreference.setChecked(true);
                      }
                    });
              }

              return true;
            }
          });
    }

    // The icon and long-press preferences below are used without a null check, so both keys are
    // expected in the XML.
    CustomPreference iconPreference =
        (CustomPreference) findPreference("ck_finger_drawer_icon");
    iconPreference.setTitleColor(getResources().getColor(R.color.primaryColor));
    iconPreference.setSummaryColor(getResources().getColor(R.color.text_grey_preference));
    iconPreference.enableIconTint();
    iconPreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
      @Override public boolean onPreferenceClick(Preference preference) {
        // Clicking opens the drawer icon dialog; returning true marks the click as handled.
        ToolsShowDialog.showDrawerIconDialog(getActivity());
        return true;
      }
    });

    CustomSwitchPreference moveLongPressPreference = (CustomSwitchPreference) findPreference(
        "ck_activate_move_long_press");
    moveLongPressPreference.setTitleColor(getResources().getColor(R.color.primaryColor));
    moveLongPressPreference.setSummaryColor(getResources().getColor(R.color.text_grey_preference));
    moveLongPressPreference.enableIconTint();
    moveLongPressPreference.setOnPreferenceChangeListener(
        new Preference.OnPreferenceChangeListener() {
          @Override public boolean onPreferenceChange(Preference preference, Object newValue) {
            // Same store-then-update order as the sticky switch, so the service picks up the new
            // long-press setting.
            sharedPreferences.edit().putBoolean("ck_activate_move_long_press", (boolean) newValue).commit();
            FingerFloatingViewService.updateService(getActivity());
            return true;
          }
        });
  }

  /**
   * Shared switch styling: primary title colour, grey summary and a tinted icon. The size, icon
   * and long-press preferences repeat the same three calls inline.
   */
  private void styleSwitchPreference(CustomSwitchPreference preference) {
    preference.setTitleColor(getResources().getColor(R.color.primaryColor));
    preference.setSummaryColor(getResources().getColor(R.color.text_grey_preference));
    preference.enableIconTint();
  }
}
