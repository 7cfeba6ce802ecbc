/*
 * Relays toggles of the bound switch to its SwitchCompatPreference, committing a value only when
 * the preference's change listener accepts it.
 */
package com.ralvidex.finger.ui.commons.views.custom_preferences;

import android.widget.CompoundButton;

class SwitchCompatPreferenceListener implements CompoundButton.OnCheckedChangeListener {

  final SwitchCompatPreference preference;

  SwitchCompatPreferenceListener(SwitchCompatPreference preference) {
    this.preference = preference;
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean newValue) {
    // Only change when the preference allows it
    if (!preference.callChangeListener(newValue)) {
      // Flipping the button back re-enters this method with the old value.
      buttonView.setChecked(!newValue);
      return;
    }

    preference.setChecked(newValue);
  }
}
