/*
 * Builds the main settings screen from XML and sets up six entries in the fixed order listed in
 * initPreferences. Most entries only receive the shared title, summary and icon styling. Three
 * also get behavior: run-on-startup is disabled and forced off in the inherited sharedPreferences
 * when ToolsSupport reports the system unsupported; the shortcut checkbox broadcasts a launcher
 * install or uninstall request for an OverlayActivity shortcut; and the device-admin checkbox
 * either opens the system activation screen or removes the admin. The activateShortCut field holds
 * the checkbox so its change listener can rewrite that same entry's summary.
 */
package com.ralvidex.finger.ui.main;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.Preference;

import com.ralvidex.finger.R;
import com.ralvidex.finger.tools.ToolsSupport;
import com.ralvidex.finger.ui.commons.fragments.BasePreferenceFragment;
import com.ralvidex.finger.ui.commons.views.custom_preferences.ColorPickerPreference;
import com.ralvidex.finger.ui.commons.views.custom_preferences.CustomCheckBoxPreference;
import com.ralvidex.finger.ui.commons.views.custom_preferences.CustomListPreference;
import com.ralvidex.finger.ui.overlay.OverlayActivity;
import com.ralvidex.finger.utils.CustomAdminReceiver;

public class SettingsPreferenceFragment extends BasePreferenceFragment {
    /**
     * Request code sent with the add-device-admin intent; the activation result returns to this
     * fragment tagged with this value.
     */
    private static final int ACTIVATION_REQUEST = 100;
    /**
     * Kept as a field so the anonymous change listener can update this exact checkbox's summary
     * once a new value is accepted.
     */
    private CustomCheckBoxPreference activateShortCut;

    /**
     * Answers true for this screen's ads-preferences flag.
     */
    protected boolean hasAdsPreferences() {
        return true;
    }

    @Override
    protected void loadPreferences() {
        // Entries must be inflated before initPreferences, since each init step finds its entry by
        // key.
        addPreferencesFromResource(R.xml.settings_pref);
        initPreferences();
    }

    /**
     * Each step looks up its own key and none reads what another writes, so the order sets no data
     * dependency between them.
     */
    private void initPreferences() {
        initActivateRunOnStartUpPreference();
        initActivateGestureBoardColorPreference();
        initGestureColorPreference();
        initGestureStrokeWidthPreference();
        initActivateShortcutPreference();
        initToggleDeviceAdminPreference();
    }

    private void initToggleDeviceAdminPreference() {
        CustomCheckBoxPreference toggleDeviceAdminPreference = (CustomCheckBoxPreference) findPreference("toggle_device_admin");
        if (toggleDeviceAdminPreference != null) {
            toggleDeviceAdminPreference.setTitleColor(getResources().getColor(R.color.text_color));
            toggleDeviceAdminPreference.setDescColor(getResources().getColor(R.color.secondary_text_color));
            toggleDeviceAdminPreference.setAdjustIconColor(true);
            toggleDeviceAdminPreference.setBackgroundResource(android.R.color.white);

            toggleDeviceAdminPreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    // The policy manager is only used in the removal branch below.
                    DevicePolicyManager mDPM = (DevicePolicyManager) getActivity().getSystemService(Context.DEVICE_POLICY_SERVICE);
                    // Names CustomAdminReceiver as the component the system enables or removes as
                    // device admin.
                    ComponentName deviceAdmin = new ComponentName(getActivity(), CustomAdminReceiver.class);
                    // Reads the stored checkbox value under the same key, defaulting to false when
                    // nothing is saved; true leads to activation, false to removal.
                    boolean adminActive = sharedPreferences.getBoolean("toggle_device_admin", false);

                    if (adminActive) {
                        // Opens the system screen where the user confirms granting admin rights;
                        // EXTRA_ADD_EXPLANATION supplies the text shown there.
                        Intent intent = new Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN);
                        intent.putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, deviceAdmin);
                        intent.putExtra(DevicePolicyManager.EXTRA_ADD_EXPLANATION,
                                getString(R.string.device_explanation));
                        startActivityForResult(intent, ACTIVATION_REQUEST);

                    } else {
                        // Asks the system to drop the admin right away, with no confirmation
                        // screen.
                        mDPM.removeActiveAdmin(deviceAdmin);
                    }
                    return true;
                }
            });
        }
    }

    private void initActivateShortcutPreference() {
        activateShortCut = (CustomCheckBoxPreference) findPreference("ck_activate_shortcut");
        if (activateShortCut != null) {
            activateShortCut.setTitleColor(getResources().getColor(R.color.text_color));
            activateShortCut.setDescColor(getResources().getColor(R.color.secondary_text_color));
            activateShortCut.setAdjustIconColor(true);

            // Sets the initial summary from the current checked state so it is correct before any
            // change happens.
            if (activateShortCut.isChecked()) {
                activateShortCut.setSummary(R.string.pref_desc_activate_shorcut_checked);
            } else {
                activateShortCut.setSummary(R.string.pref_desc_activate_shorcut_enabled);
            }
            activateShortCut
                    .setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
                        @Override
                        public boolean onPreferenceChange(Preference preference, Object newValue) {
                            // A checkbox preference delivers its new value as a Boolean, which
                            // this cast relies on.
                            boolean activateShortCutNewValue = (Boolean) newValue;
                            if (activateShortCutNewValue) {
                                addShortcut();
                                activateShortCut
                                        .setSummary(R.string.pref_desc_activate_shorcut_checked);

                            } else {
                                removeShortcut();
                                activateShortCut
                                        .setSummary(R.string.pref_desc_activate_shorcut_enabled);
                            }
                            // Returning true lets the framework store the new checked value; false
                            // would keep the old state and the summary would no longer match.
                            return true;
                        }
                    });
        }
    }

    /**
     * Styling only; picking and storing a width is left to the list preference.
     */
    private void initGestureStrokeWidthPreference() {
        CustomListPreference gestureStrokeWidthPreference = (CustomListPreference) findPreference("ps_gesture_width");
        if (gestureStrokeWidthPreference != null) {
            gestureStrokeWidthPreference.setTitleColor(getResources().getColor(R.color.text_color));
            gestureStrokeWidthPreference.setSummaryColor(getResources().getColor(R.color.secondary_text_color));
            gestureStrokeWidthPreference.enableIconTint();
        }
    }

    /**
     * Styles the gesture color entry, whose key is distinct from the board color entry styled
     * below.
     */
    private void initGestureColorPreference() {
        ColorPickerPreference gestureColorPickerPreference = (ColorPickerPreference) findPreference("gesture_color_picker");
        if (gestureColorPickerPreference != null) {
            gestureColorPickerPreference.setTitleColor(getResources().getColor(R.color.text_color));
            gestureColorPickerPreference.setSummaryColor(getResources().getColor(R.color.secondary_text_color));
            gestureColorPickerPreference.enableIconTint();

        }
    }

    /**
     * Styling only for the board color entry under key "color_picker".
     */
    private void initActivateGestureBoardColorPreference() {
        ColorPickerPreference colorPickerPreference = (ColorPickerPreference) findPreference("color_picker");
        if (colorPickerPreference != null) {
            colorPickerPreference.setTitleColor(getResources().getColor(R.color.text_color));
            colorPickerPreference.setSummaryColor(getResources().getColor(R.color.secondary_text_color));
            colorPickerPreference.enableIconTint();

        }
    }

    private void initActivateRunOnStartUpPreference() {
        final CustomCheckBoxPreference runOnStartUpPreference = (CustomCheckBoxPreference) findPreference("ck_run_with_system");
        if (runOnStartUpPreference != null) {
            runOnStartUpPreference.setTitleColor(getResources().getColor(R.color.text_color));
            runOnStartUpPreference.setDescColor(getResources().getColor(R.color.secondary_text_color));
            runOnStartUpPreference.setAdjustIconColor(true);
            runOnStartUpPreference.setBackgroundResource(android.R.color.white);

            // On an unsupported system the summary explains why, the checkbox is disabled so it
            // cannot be toggled, and the stored value is forced to false.
            if (!ToolsSupport.isSystemSupported(getActivity())) {
                runOnStartUpPreference.setSummary(R.string.need_install_internal_memory);
                runOnStartUpPreference.setEnabled(false);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putBoolean("ck_run_with_system", false);
                // commit writes synchronously, so the forced false is saved before the screen
                // finishes setting up; its success result is ignored.
                editor.commit();
            } else {
                // On a supported system the summary follows the stored value, default false, and
                // the entry is re-enabled.
                if (sharedPreferences.getBoolean("ck_run_with_system", false)) {
                    runOnStartUpPreference.setSummary(R.string.pref_description_run_with_system_on);
                } else {
                    runOnStartUpPreference.setSummary(R.string.pref_description_run_with_system_off);
                }
                runOnStartUpPreference.setEnabled(true);
            }
            // Set summary to be the user-description for the selected value
            runOnStartUpPreference
                    .setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
                        @Override
                        public boolean onPreferenceChange(Preference preference, Object newValue) {
                            // This listener only swaps the summary; it does not itself store or
                            // act on the value.
                            boolean activateRunOnStartUp = (Boolean) newValue;
                            if (activateRunOnStartUp) {
                                runOnStartUpPreference
                                        .setSummary(R.string.pref_description_run_with_system_on);
                            } else {
                                runOnStartUpPreference
                                        .setSummary(R.string.pref_description_run_with_system_off);
                            }
                            // True lets the framework store the new checked value.
                            return true;
                        }
                    });
        }
    }

    /**
     * Builds an OverlayActivity launch intent flagged NEW_TASK, since a launcher starts it outside
     * this app's task, marks it with the fingerDrawerNotification extra, then wraps it with a name
     * and icon in a broadcast using the launcher install action.
     */
    private void addShortcut() {
        Intent shortcutIntent = new Intent(getActivity(), OverlayActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        shortcutIntent.setAction(Intent.ACTION_MAIN);
        shortcutIntent.putExtra("fingerDrawerNotification", true);

        Intent addIntent = new Intent();
        addIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent);
        addIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, "FingerDrawer");
        addIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, Intent.ShortcutIconResource
                .fromContext(getActivity(), R.drawable.ic_floating_big));

        addIntent.setAction("com.android.launcher.action.INSTALL_SHORTCUT");
        getActivity().sendBroadcast(addIntent);
    }

    /**
     * Rebuilds the same inner intent, name and icon that addShortcut uses, changing only the
     * action to uninstall, so the removal request describes the same shortcut; keep both methods
     * in step when either changes.
     */
    private void removeShortcut() {
        Intent shortcutIntent = new Intent(getActivity(), OverlayActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        shortcutIntent.setAction(Intent.ACTION_MAIN);
        shortcutIntent.putExtra("fingerDrawerNotification", true);

        Intent addIntent = new Intent();
        addIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent);
        addIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, "FingerDrawer");
        addIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, Intent.ShortcutIconResource
                .fromContext(getActivity(), R.drawable.ic_floating_big));

        addIntent.setAction("com.android.launcher.action.UNINSTALL_SHORTCUT");
        getActivity().sendBroadcast(addIntent);
    }
}
