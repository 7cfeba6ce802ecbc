/*
 * Builds the about-and-social settings screen from an XML resource, then gives each of its five
 * entries the same title color, summary color and icon tint. Three plain entries get click
 * listeners that open a fixed web address through ToolsLauncher, using the hosting activity. The
 * two dialog entries are only styled, so what they show comes from the dialog preference type
 * itself. Every lookup is null-checked, so a key that is missing from the XML just skips that
 * entry.
 */
package com.ralvidex.finger.ui.main;

import android.preference.Preference;

import com.ralvidex.finger.R;
import com.ralvidex.finger.tools.ToolsLauncher;
import com.ralvidex.finger.ui.commons.fragments.BasePreferenceFragment;
import com.ralvidex.finger.ui.commons.views.custom_preferences.CustomDialogPreference;
import com.ralvidex.finger.ui.commons.views.custom_preferences.CustomPreference;

public class AboutUsAndSocialPreferenceFragment extends BasePreferenceFragment {

    /**
     * These keys must equal the keys declared in the XML resource; a mismatch makes findPreference
     * return null and the entry stays unstyled and inert.
     */
    private static final String RATE_US_PREFERENCE = "ps_rate_us";
    private static final String COLLABORATE_DIALOG_PREFERENCE = "ps_colaborate";

    private static final String FOLLOW_US_ON_TW_KEY = "ps_follow_us_tw";
    private static final String FOLLOW_US_ON_FB_KEY = "ps_follow_us_fb";
    private static final String ABOUT_US_DIALOG_PREFERENCE = "ps_about_us";

    @Override
    protected void loadPreferences() {

        // Inflation has to come first, because findPreference only finds entries once they have
        // been added to the screen.
        addPreferencesFromResource(R.xml.about_us_and_social_settings);

        // The cast assumes the XML declares this key as a CustomPreference; any other preference
        // type there throws ClassCastException here.
        CustomPreference psFollowUsFb = (CustomPreference) findPreference(FOLLOW_US_ON_FB_KEY);
        if (psFollowUsFb != null) {
            psFollowUsFb.setTitleColor(getResources().getColor(R.color.text_color));
            psFollowUsFb.setSummaryColor(getResources().getColor(R.color.secondary_text_color));
            psFollowUsFb.enableIconTint();

            psFollowUsFb.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    String url = "https://www.facebook.com/ExampleApp";
                    ToolsLauncher.openUrl(url, getActivity());
                    // Returning true tells the preference framework the click is handled, so no
                    // further click handling runs.
                    return true;
                }
            });
        }

        CustomPreference psFollowUsTw = (CustomPreference) findPreference(FOLLOW_US_ON_TW_KEY);
        if (psFollowUsTw != null) {
            psFollowUsTw.setTitleColor(getResources().getColor(R.color.text_color));
            psFollowUsTw.setSummaryColor(getResources().getColor(R.color.secondary_text_color));
            psFollowUsTw.enableIconTint();

            psFollowUsTw.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    String url = "https://twitter.com/example_app";
                    ToolsLauncher.openUrl(url, getActivity());
                    return true;
                }
            });
        }

        CustomPreference rateUsPreference = (CustomPreference) findPreference(RATE_US_PREFERENCE);
        if (rateUsPreference != null) {
            rateUsPreference.setTitleColor(getResources().getColor(R.color.text_color));
            rateUsPreference.setSummaryColor(getResources().getColor(R.color.secondary_text_color));
            rateUsPreference.enableIconTint();

            rateUsPreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    // Opens the app's store listing page, with the current activity as the
                    // launching context.
                    ToolsLauncher.openUrl("https://play.google.com/store/apps/details?id=com.example.app",
                            getActivity());
                    return true;
                }
            });
        }

        // No click listener is set on the dialog entries; styling is the only change made to them
        // here.
        CustomDialogPreference aboutUs = (CustomDialogPreference) findPreference(ABOUT_US_DIALOG_PREFERENCE);
        if (aboutUs != null) {
            aboutUs.setTitleColor(getResources().getColor(R.color.text_color));
            aboutUs.setSummaryColor(getResources().getColor(R.color.secondary_text_color));
            aboutUs.enableIconTint();
        }

        CustomDialogPreference collaborate = (CustomDialogPreference) findPreference(COLLABORATE_DIALOG_PREFERENCE);
        if (collaborate != null) {
            collaborate.setTitleColor(getResources().getColor(R.color.text_color));
            collaborate.setSummaryColor(getResources().getColor(R.color.secondary_text_color));
            collaborate.enableIconTint();
        }
    }

    /**
     * Answers true for this screen's ads-preferences flag.
     */
    protected boolean hasAdsPreferences() {
        return true;
    }

}
