/*
 * Base for preference screens. onCreate wraps the default shared preferences in
 * CustomSharedPreferences, lets the subclass add its own preferences through loadPreferences, then
 * appends the ads XML and colours the category headers it finds by key. The ads category is
 * removed from the screen when FingerApplication.isAdsActive() is false and is coloured otherwise.
 * onViewCreated strips padding and dividers from the list, and setSwitchIcon gives a switch row a
 * checked or unchecked icon.
 */
package com.ralvidex.finger.ui.commons.fragments;

import android.os.Bundle;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.preference.SwitchPreference;
import android.view.View;
import android.widget.ListView;

import com.ralvidex.finger.FingerApplication;
import com.ralvidex.finger.R;
import com.ralvidex.finger.ui.commons.views.custom_preferences.CustomPreferenceCategory;
import com.ralvidex.finger.utils.shared_preferences_utils.CustomSharedPreferences;

public abstract class BasePreferenceFragment extends PreferenceFragment {
  /**
   * Assigned in onCreate before loadPreferences runs, so subclasses can read it there; null before
   * onCreate.
   */
  public CustomSharedPreferences sharedPreferences;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.sharedPreferences =
        new CustomSharedPreferences(PreferenceManager.getDefaultSharedPreferences(getActivity()));

    // Subclass preferences go first, so the ads category added next is placed after them.
    loadPreferences();
    // Every screen ends with the remove-ads category (pref_key_ads, handled below).
    addPreferencesFromResource(R.xml.preferences_ads);

    // Set preferences categories text's color
    CustomPreferenceCategory mFingerPreferenceCategory =
        (CustomPreferenceCategory) findPreference("pref_key_finger_drawer_settings");
    // Each lookup returns null when the screen lacks that key; a key that belongs to another
    // preference type would fail the cast.
    if (mFingerPreferenceCategory != null) {
      mFingerPreferenceCategory.setTitleColorResource(R.color.finger_primary_dark);
    }

    CustomPreferenceCategory mSettingsCategory =
        (CustomPreferenceCategory) findPreference("pref_key_settings");
    if (mSettingsCategory != null) {
      mSettingsCategory.setTitleColorResource(R.color.finger_accent);
    }

    CustomPreferenceCategory mAdvancedSettingsCategory =
        (CustomPreferenceCategory) findPreference("ps_advanced_settings");
    if (mAdvancedSettingsCategory != null) {
      mAdvancedSettingsCategory.setTitleColorResource(R.color.finger_accent);
    }

    CustomPreferenceCategory mSocialCategory =
        (CustomPreferenceCategory) findPreference("pref_key_social");
    if (mSocialCategory != null) {
      mSocialCategory.setTitleColorResource(R.color.finger_primary);
    }

    CustomPreferenceCategory mAdsCategory =
        (CustomPreferenceCategory) findPreference("pref_key_ads");
    if (mAdsCategory != null) {
      // When ads are off, the whole category is taken off the screen.
      if (!FingerApplication.isAdsActive()) {
        PreferenceScreen preferenceScreen = getPreferenceScreen();
        if (preferenceScreen != null) {
          preferenceScreen.removePreference(mAdsCategory);
        }
      } else {
        mAdsCategory.setTitleColorResource(R.color.ads_category_title_color);
      }
    }
  }

  protected abstract void loadPreferences();

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Remove dividers
    if (view != null) {
      // Assumes the fragment layout has a ListView with android.R.id.list.
      ListView lv = (ListView) view.findViewById(android.R.id.list);
      lv.setPadding(0, 0, 0, 0);
      lv.setDividerHeight(0);
    }
  }

  /**
   * The icon reflects the state at call time, so callers call again after the checked state
   * changes.
   */
  public static void setSwitchIcon(SwitchPreference preference) {
    if (preference.isChecked()) {
      preference.setIcon(R.mipmap.ic_switch_checked);
    } else {
      preference.setIcon(R.mipmap.ic_switch_unchecked);
    }
  }
}
