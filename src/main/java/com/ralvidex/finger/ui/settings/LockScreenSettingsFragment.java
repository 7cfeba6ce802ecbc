/*
 * Builds the lock screen settings page from an XML preference resource and wires four of its
 * preferences by key. The main toggle asks for confirmation in a dialog before the lock screen
 * service is started, and stops the service at once when switched off. The wallpaper and
 * swipe-to-unlock switches only report their new state to analytics. Each preference that is found
 * gets the same title color, summary color and icon tint, and any key absent from the resource is
 * skipped.
 */
package com.ralvidex.finger.ui.settings;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ralvidex.analytics.AnalyticsTracker;
import com.ralvidex.finger.R;
import com.ralvidex.finger.lock_screen_service.LockScreenService;
import com.ralvidex.finger.ui.commons.fragments.BasePreferenceFragment;
import com.ralvidex.finger.ui.commons.views.custom_preferences.CustomListPreference;
import com.ralvidex.finger.ui.commons.views.custom_preferences.CustomSwitchPreference;

/**
 * @see {@link LockScreenService}
 */
public class LockScreenSettingsFragment extends BasePreferenceFragment {

    /**
     * Takes no arguments and sets none; the settings pager adapter calls it for position 2.
     */
    public static LockScreenSettingsFragment newInstance() {
        return new LockScreenSettingsFragment();
    }

    @Override
    protected final void loadPreferences() {
        // The resource must be added first, because each findPreference call below looks its key
        // up in this hierarchy and yields null when the key is absent.
        addPreferencesFromResource(R.xml.preferences_lock_screen);
        final CustomSwitchPreference lockScreenPreference =
                (CustomSwitchPreference) findPreference("toggle_lock_screen");
        if (lockScreenPreference != null) {
            applyTheme(lockScreenPreference);
            // Returning true stores the new value at once, before the dialog is answered; only the
            // onNegative callback turns the switch back off.
            lockScreenPreference.setOnPreferenceChangeListener((preference, newValue) -> {
                // The cast assumes the switch reports a Boolean; true means the user is turning
                // the lock screen on.
                if ((Boolean) newValue) {
                    lockScreenPreference.showMessageDialog(R.string.dialog_title_exclamation, R.string.lock_screen_dialog_message,
                            new MaterialDialog.ButtonCallback() {
                                @Override
                                public void onPositive(MaterialDialog dialog) {
                                    // Switching on starts the service only when onPositive runs,
                                    // not on the toggle itself.
                                    LockScreenService.startFakeService(getActivity());
                                    AnalyticsTracker.trackEvent(getActivity(), "Settings", "Lock screen",
                                            "Finger lock screen on");

                                }

                                @Override
                                public void onNegative(MaterialDialog dialog) {
                                    // Declining reverts the value the listener already stored, so
                                    // a cancelled dialog leaves the switch off without the service
                                    // ever having been started.
                                    lockScreenPreference.setChecked(false);
                                }
                            });
                } else {
                    // Turning the switch off needs no confirmation: the service is stopped and the
                    // event logged immediately.
                    LockScreenService.stopLockScreen(getActivity());
                    AnalyticsTracker.trackEvent(getActivity(), "Settings", "Lock screen",
                            "Finger lock screen off");
                }
                return true;
            });
        }
        final CustomSwitchPreference lockScreenWallpaperSwitchPreference =
                (CustomSwitchPreference) findPreference("lock_screen_wallpaper");
        if (lockScreenWallpaperSwitchPreference != null) {
            lockScreenWallpaperSwitchPreference.setOnPreferenceChangeListener((preference, objectState) -> {
                // The leading space supplies the gap in the label; for example, true gives " on",
                // so the logged label is "Home wallpaper on".
                String state = (Boolean) objectState ? " on" : " off";
                AnalyticsTracker.trackEvent(getActivity(), "Settings", "Lock screen",
                        "Home wallpaper" + state);
                // Returning true lets the change persist, and the analytics event is this
                // listener's only side effect.
                return true;
            });
            applyTheme(lockScreenWallpaperSwitchPreference);
        }
        final CustomSwitchPreference swipeUnlockPreference =
                (CustomSwitchPreference) findPreference("lock_screen_swipe_to_unlock");
        if (swipeUnlockPreference != null) {
            swipeUnlockPreference.setOnPreferenceChangeListener((preference, objectState) -> {
                // This follows the same pattern as the wallpaper switch, so false is logged as
                // "Swipe to unlock off".
                String state = (Boolean) objectState ? " on" : " off";
                AnalyticsTracker.trackEvent(getActivity(), "Settings",
                        "Lock screen", "Swipe to unlock" + state);
                return true;
            });
            applyTheme(swipeUnlockPreference);
        }
        // The clock is a list preference, and applyTheme only accepts a CustomSwitchPreference, so
        // its three styling calls are repeated here.
        CustomListPreference lockScreenClockPreference =
                (CustomListPreference) findPreference("lock_screen_clock");
        if(lockScreenClockPreference != null){
            lockScreenClockPreference.setTitleColor(getResources().getColor(R.color.sixth_primary_text));
            lockScreenClockPreference.setSummaryColor((getResources().getColor(R.color.third_secondary_text)));
            lockScreenClockPreference.enableIconTint();
        }
    }

    /**
     * Every caller checks for null first, so the preference passed in is never null; the colors
     * match those used for the clock list above.
     */
    private void applyTheme(CustomSwitchPreference switchPreference) {
        switchPreference.setTitleColor(getResources().getColor(R.color.sixth_primary_text));
        switchPreference.setSummaryColor((getResources().getColor(R.color.third_secondary_text)));
        switchPreference.enableIconTint();
    }
}
