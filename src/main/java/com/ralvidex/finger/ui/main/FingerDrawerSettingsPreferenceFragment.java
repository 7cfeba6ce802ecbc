/*
 * Settings screen for the floating finger drawer. loadPreferences inflates the preference XML and
 * then wires five preferences, styling each custom one and attaching change listeners that start,
 * stop or refresh FingerFloatingViewService. The application and notification checkboxes are kept
 * mutually exclusive: at load each is disabled when the other's stored flag is true, and each
 * listener unchecks and disables the other when switched on and re-enables it when switched off.
 * Those listeners reach the other checkbox through the fields, which are the state shared between
 * the init methods and the callbacks.
 */
package com.ralvidex.finger.ui.main;

import android.app.NotificationManager;
import android.content.Context;
import android.preference.Preference;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ralvidex.finger.R;
import com.ralvidex.finger.service_floating.FingerFloatingViewService;
import com.ralvidex.finger.tools.Tools;
import com.ralvidex.finger.ui.commons.fragments.BasePreferenceFragment;
import com.ralvidex.finger.ui.commons.views.custom_preferences.CustomCheckBoxPreference;
import com.ralvidex.finger.ui.commons.views.custom_preferences.CustomListPreference;

public class FingerDrawerSettingsPreferenceFragment extends BasePreferenceFragment {
    /**
     * Held as fields so the listeners can update each other's checkbox; each stays null when its
     * key is absent from the inflated XML.
     */
    private CustomCheckBoxPreference activateApplication;
    private CustomCheckBoxPreference activateNotification;
    private CustomCheckBoxPreference activateOnGoingService;

    public static FingerDrawerSettingsPreferenceFragment newInstance() {
        return new FingerDrawerSettingsPreferenceFragment();
    }

    protected boolean hasAdsPreferences() {
        return true;
    }

    @Override
    protected void loadPreferences() {
        // The XML must be inflated first, because every init step looks its preference up by key
        // and skips it when findPreference returns null.
        addPreferencesFromResource(R.xml.finger_drawer_settings);
        initPreferences();
    }

    /**
     * Both mutual-exclusion listeners read the activateApplication and activateNotification
     * fields; these are assigned here before any user change can fire a listener, so the call
     * order among these steps does not affect them.
     */
    private void initPreferences() {
        initStickyToEdgesPreference();
        initFingerDrawerSizePreference();
        initActivateApplicationPreference();
        initActivateNotificationPreference();
        initActivateOnGoingServicePreference();
    }

    private void initActivateOnGoingServicePreference() {
        // This key is also written directly through sharedPreferences below, so both spellings must stay
        // identical.
        activateOnGoingService = (CustomCheckBoxPreference) findPreference("ck_activate_ongoing_service");
        if (activateOnGoingService != null) {
            activateOnGoingService.setTitleColor(getResources().getColor(R.color.text_color));
            activateOnGoingService.setDescColor(getResources().getColor(R.color.secondary_text_color));
            activateOnGoingService.setBackgroundResource(android.R.color.white);
            activateOnGoingService.setAdjustIconColor(true);

            // The summary mirrors the stored state at load; the listener keeps it in step
            // afterwards.
            if (activateOnGoingService.isChecked()) {
                activateOnGoingService.setSummary(R.string.pref_summary_activate_foreground_on);
            } else {
                activateOnGoingService.setSummary(R.string.pref_summary_activate_foreground_off);
            }
            activateOnGoingService.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
                @Override
                public boolean onPreferenceChange(Preference preference, Object activateOnGoingServiceNewValue) {

                    // Switching on acts at once; commit writes synchronously, so the flag is
                    // already stored when updateService runs.
                    if ((Boolean) activateOnGoingServiceNewValue) {
                        activateOnGoingService.setSummary(R.string.pref_summary_activate_foreground_on);
                        sharedPreferences.edit().putBoolean("ck_activate_ongoing_service", true).commit();
                        FingerFloatingViewService.updateService(getActivity());
                    } else {
                        // Switching off is decided by the dialog: returning true lets the box go
                        // unchecked now, the positive button confirms it and refreshes the
                        // service, and the negative button puts the checked state back.
                        activateOnGoingService.setDialog(R.string.pref_title_activate_foreground, R.string.activate_foreground_off_dialog_message, new MaterialDialog.ButtonCallback() {
                            @Override
                            public void onPositive(MaterialDialog materialDialog) {
                                // The hidden flag defaults to false; when it is true, confirming
                                // leaves the summary, the stored flag and the service untouched.
                                boolean fingerDrawerFloatingViewIsHidden = sharedPreferences.getBoolean("fingerDrawerFloatingViewWasHidden", false);

                                if (!fingerDrawerFloatingViewIsHidden) {
                                    activateOnGoingService.setSummary(R.string.pref_summary_activate_foreground_off);
                                    sharedPreferences.edit().putBoolean("ck_activate_ongoing_service", false).commit();
                                    FingerFloatingViewService.updateService(getActivity());
                                }

                            }

                            @Override
                            public void onNegative(MaterialDialog materialDialog) {
                                activateOnGoingService.setSummary(R.string.pref_summary_activate_foreground_on);
                                sharedPreferences.edit().putBoolean("ck_activate_ongoing_service", true).commit();
                                // setChecked does not go through the change listener, so
                                // re-checking the box here does not open the dialog again.
                                activateOnGoingService.setChecked(true);
                            }
                        });
                    }
                    // Returning true in every branch lets the preference store the new value,
                    // including the switch-off that the dialog's negative button later reverts.
                    return true;
                }
            });
        }
    }

    private void initActivateNotificationPreference() {
        activateNotification = (CustomCheckBoxPreference) findPreference("ck_activate_notification");
        if (activateNotification != null) {
            activateNotification.setTitleColor(getResources().getColor(R.color.text_color));
            activateNotification.setDescColor(getResources().getColor(R.color.secondary_text_color));
            activateNotification.setAdjustIconColor(true);
            // The notification option is locked at load when the application flag is stored true
            // (default false); otherwise its summary reflects whether it is checked.
            if (sharedPreferences.getBoolean("ck_activate_application", false)) {
                activateNotification.setSummary(R.string.pref_desc_activate_notification_disabled);
                activateNotification.setEnabled(false);
            } else {
                if (activateNotification.isChecked()) {
                    activateNotification.setSummary(R.string.pref_desc_activate_notification_checked);
                } else {
                    activateNotification.setSummary(R.string.pref_desc_activate_notification_enabled);
                }
                activateNotification.setEnabled(true);
            }
            activateNotification.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
                @Override
                public boolean onPreferenceChange(Preference preference, Object activateNotificationNewValue) {

                    if ((Boolean) activateNotificationNewValue) {
                        // Notification mode on shows the ongoing notification and forces the
                        // application checkbox unchecked and disabled, so the two modes are never
                        // both on.
                        Tools.showOngoingNotification(getActivity());
                        activateApplication.setSummary(R.string.pref_desc_activate_application_disabled);
                        activateApplication.setChecked(false);
                        activateApplication.setEnabled(false);
                    } else {
                        // cancelAll removes every notification this app has posted, not only the
                        // ongoing one, before the application option is freed again.
                        NotificationManager mNotificationManager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                        mNotificationManager.cancelAll();
                        activateApplication.setSummary(R.string.pref_desc_activate_application_enabled);
                        activateApplication.setEnabled(true);
                    }
                    // The own summary is set from the same new value after the cross-update, since
                    // the checkbox itself is not yet updated when the listener runs.
                    if ((Boolean) activateNotificationNewValue) {
                        activateNotification.setSummary(R.string.pref_desc_activate_notification_checked);
                    } else {
                        activateNotification.setSummary(R.string.pref_desc_activate_notification_enabled);
                    }
                    return true;
                }
            });
        }
    }

    private void initActivateApplicationPreference() {
        activateApplication = (CustomCheckBoxPreference) findPreference("ck_activate_application");
        if (activateApplication != null) {
            activateApplication.setTitleColor(getResources().getColor(R.color.text_color));
            activateApplication.setDescColor(getResources().getColor(R.color.secondary_text_color));
            activateApplication.setBackgroundResource(android.R.color.white);
            activateApplication.setAdjustIconColor(true);
            // Checked shows ic_floating_play and unchecked ic_floating_pause, chosen from the
            // stored state at load.
            activateApplication.setIcon(activateApplication.isChecked() ? R.drawable.ic_floating_play : R.drawable.ic_floating_pause);
            // Mirrors the notification rule: this option is locked at load when the notification
            // flag is stored true.
            if (sharedPreferences.getBoolean("ck_activate_notification", false)) {
                activateApplication.setSummary(R.string.pref_desc_activate_application_disabled);
                activateApplication.setEnabled(false);
            } else {
                if (activateApplication.isChecked()) {
                    activateApplication.setSummary(R.string.pref_desc_activate_application_checked);
                } else {
                    activateApplication.setSummary(R.string.pref_desc_activate_application_enabled);
                }
                activateApplication.setEnabled(true);
            }
            activateApplication.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
                @Override
                public boolean onPreferenceChange(Preference preference, Object activateApplicationNewValue) {

                    // Application mode on starts the floating service and locks the notification
                    // option off; off stops the service, clears this app's notifications and frees
                    // the notification option.
                    if ((Boolean) activateApplicationNewValue) {
                        FingerFloatingViewService.startService(getActivity());
                        activateNotification.setSummary(R.string.pref_desc_activate_notification_disabled);
                        activateNotification.setChecked(false);
                        activateNotification.setEnabled(false);
                    } else {
                        FingerFloatingViewService.stopService(getActivity());
                        NotificationManager mNotificationManager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                        mNotificationManager.cancelAll();
                        activateNotification.setSummary(R.string.pref_desc_activate_notification_enabled);
                        activateNotification.setEnabled(true);
                    }
                    if ((Boolean) activateApplicationNewValue) {
                        activateApplication.setSummary(R.string.pref_desc_activate_application_checked);
                    } else {
                        activateApplication.setSummary(R.string.pref_desc_activate_application_enabled);
                    }
                    activateApplication.setIcon(activateApplication.isChecked() ? R.drawable.ic_floating_play : R.drawable.ic_floating_pause);
                    return true;
                }
            });
        }
    }

    private void initFingerDrawerSizePreference() {
        CustomListPreference fingerDrawerSizePreference = (CustomListPreference) findPreference("ps_finger_drawer_size");
        if (fingerDrawerSizePreference != null) {
            fingerDrawerSizePreference.setTitleColor(getResources().getColor(R.color.text_color));
            fingerDrawerSizePreference.setSummaryColor(getResources().getColor(R.color.secondary_text_color));
            fingerDrawerSizePreference.enableIconTint();
            fingerDrawerSizePreference.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
                @Override
                public boolean onPreferenceChange(Preference preference, Object newValue) {
                    // A size change refreshes the service only while the floating view is not
                    // hidden; the listener runs before the new size is stored, and returning true
                    // lets it be saved.
                    boolean fingerDrawerFloatingViewIsHidden = sharedPreferences.getBoolean("fingerDrawerFloatingViewWasHidden", false);

                    if (!fingerDrawerFloatingViewIsHidden) {
                        FingerFloatingViewService.updateService(getActivity());
                    }
                    return true;
                }
            });
        }
    }

    private void initStickyToEdgesPreference() {
        // Only styled here; with no listener, the preference stores its checked value on its own.
        CustomCheckBoxPreference stickyToEdgesPreference = (CustomCheckBoxPreference) findPreference("ck_activate_border_sticky");
        if (stickyToEdgesPreference != null) {
            stickyToEdgesPreference.setTitleColor(getResources().getColor(R.color.text_color));
            stickyToEdgesPreference.setDescColor(getResources().getColor(R.color.secondary_text_color));
            stickyToEdgesPreference.setBackgroundResource(android.R.color.white);
            stickyToEdgesPreference.setAdjustIconColor(true);
        }
    }
}
