/*
 * Hosts the general settings screen. It styles the run-with-system switch, two colour pickers and
 * the gesture width list, and only the switch has logic. When ToolsSupport reports the system
 * unsupported, the switch is disabled and its key is forced to false. Otherwise its summary
 * follows the stored value, and its listener updates the summary and logs an analytics event.
 */
package com.ralvidex.finger.ui.settings;

import android.content.SharedPreferences;
import android.preference.Preference;

import com.ralvidex.analytics.AnalyticsTracker;
import com.ralvidex.finger.R;
import com.ralvidex.finger.tools.ToolsSupport;
import com.ralvidex.finger.ui.commons.fragments.BasePreferenceFragment;
import com.ralvidex.finger.ui.commons.views.custom_preferences.ColorPickerPreference;
import com.ralvidex.finger.ui.commons.views.custom_preferences.CustomListPreference;
import com.ralvidex.finger.ui.commons.views.custom_preferences.CustomSwitchPreference;

public class GeneralSettingsPreferenceFragment extends BasePreferenceFragment {

  public static GeneralSettingsPreferenceFragment newInstance() {
    return new GeneralSettingsPreferenceFragment();
  }

  /**
   * Each preference is looked up by key and skipped when missing; the colour pickers and width
   * list only get the shared title, summary and icon styling.
   */
  @Override protected final void loadPreferences() {
    addPreferencesFromResource(R.xml.preferences_general_settings);

    final CustomSwitchPreference runWithSystemPreference = (CustomSwitchPreference) findPreference(
        "ck_run_with_system");
    if (runWithSystemPreference != null) {
      runWithSystemPreference.setTitleColor(getResources().getColor(R.color.primaryColor));
      runWithSystemPreference.setSummaryColor(getResources().getColor(R.color.text_grey_preference));
      runWithSystemPreference.enableIconTint();
      // On an unsupported system the switch shows a not-supported summary and cannot be toggled.
      if (!ToolsSupport.isSystemSupported(getActivity())) {
        runWithSystemPreference.setSummary(R.string.general_settings_startup_summary_not_supported);
        runWithSystemPreference.setEnabled(false);
        // Writing false keeps the stored key in line with the disabled switch, so code reading
        // ck_run_with_system sees off even if it was on before.
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("ck_run_with_system", false);
        editor.commit();
      } else {
        // The summary comes from the stored key with a default of false, so a fresh install shows
        // the off summary.
        if (sharedPreferences.getBoolean("ck_run_with_system",
            false)) {
          runWithSystemPreference.setSummary(R.string.general_settings_startup_summary_on);
        } else {
          runWithSystemPreference.setSummary(R.string.general_settings_startup_summary_off);
        }
        runWithSystemPreference.setEnabled(true);
      }

      runWithSystemPreference.setOnPreferenceChangeListener(
          new Preference.OnPreferenceChangeListener() {
            @Override public boolean onPreferenceChange(Preference preference, Object newValue) {
              // The listener only changes the summary and logs. Storing the value is left to the
              // preference, which accepts it because the method returns true.
              boolean runSystemOn = (boolean) newValue;
              if (runSystemOn) {
                runWithSystemPreference.setSummary(R.string.general_settings_startup_summary_on);
              } else {
                runWithSystemPreference.setSummary(R.string.general_settings_startup_summary_off);
              }

              final String state = runSystemOn ? " on" : " off";

              AnalyticsTracker.trackEvent(getActivity(), "Settings",
                  "General settings",
                  "Start Finger on startup" + state);

              return true;
            }
          });
    }

    // The colour pickers and the width list have no listeners here, only styling.
    ColorPickerPreference colorPickerPreference =
        (ColorPickerPreference) findPreference("color_picker");
    if (colorPickerPreference != null) {
      colorPickerPreference.setTitleColor(getResources().getColor(R.color.primaryColor));
      colorPickerPreference.setSummaryColor(getResources().getColor(R.color.text_grey_preference));
      colorPickerPreference.enableIconTint();
    }

    ColorPickerPreference gestureColorPickerPreference =
        (ColorPickerPreference) findPreference("gesture_color_picker");
    if (gestureColorPickerPreference != null) {
      gestureColorPickerPreference.setTitleColor(getResources().getColor(R.color.primaryColor));
      gestureColorPickerPreference.setSummaryColor(
          getResources().getColor(R.color.text_grey_preference));
      gestureColorPickerPreference.enableIconTint();
    }

    CustomListPreference gestureWidthPreference =
        (CustomListPreference) findPreference("ps_gesture_width");
    if (gestureWidthPreference != null) {
      gestureWidthPreference.setTitleColor(getResources().getColor(R.color.primaryColor));
      gestureWidthPreference.setSummaryColor(getResources().getColor(R.color.text_grey_preference));
      gestureWidthPreference.enableIconTint();
    }
  }
}
