/*
 * Inflates the about-us and social preferences and styles each one with the shared text colors and
 * icon tint. It then gives the three link entries click handlers that open an external page
 * through ToolsLauncher. The two dialog entries get styling only, since their behavior comes from
 * CustomDialogPreference itself.
 */
package com.ralvidex.finger.ui.about_us_and_social;

import android.preference.Preference;

import com.ralvidex.finger.R;
import com.ralvidex.finger.tools.ToolsLauncher;
import com.ralvidex.finger.ui.commons.fragments.BasePreferenceFragment;
import com.ralvidex.finger.ui.commons.views.custom_preferences.CustomDialogPreference;
import com.ralvidex.finger.ui.commons.views.custom_preferences.CustomPreference;

public class AboutUsAndSocialPreferenceFragment extends BasePreferenceFragment {

	public static AboutUsAndSocialPreferenceFragment newInstance () {

		return new AboutUsAndSocialPreferenceFragment();
	}

	@Override
	protected final void loadPreferences () {
		// Must run first, because every findPreference below looks up keys from this inflated
		// resource.
		addPreferencesFromResource(R.xml.about_us_and_social_settings);

		CustomPreference followUsFb = (CustomPreference) findPreference("ps_follow_us_fb");
		// Each entry is checked for null, so a key missing from the resource is skipped rather
		// than crashing the screen.
		if (followUsFb != null) {
			followUsFb.setTitleColor(getResources().getColor(R.color.text_color));
			followUsFb.setSummaryColor(getResources().getColor(R.color.secondary_text_color));
			followUsFb.enableIconTint();

			followUsFb.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
				@Override
				public boolean onPreferenceClick (Preference preference) {

					ToolsLauncher.openUrl("https://social.example/app-page", getActivity());

					// Returning true marks the click as handled.
					return true;
				}
			});
		}

		CustomPreference followUsTw = (CustomPreference) findPreference("ps_follow_us_tw");
		if (followUsTw != null) {
			followUsTw.setTitleColor(getResources().getColor(R.color.text_color));
			followUsTw.setSummaryColor(getResources().getColor(R.color.secondary_text_color));
			followUsTw.enableIconTint();
			followUsTw.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
				@Override
				public boolean onPreferenceClick (Preference preference) {

					ToolsLauncher.openUrl("https://microblog.example/app_account", getActivity());
					return true;
				}
			});
		}

		CustomPreference rateUs = (CustomPreference) findPreference("ps_rate_us");
		if (rateUs != null) {
			rateUs.setTitleColor(getResources().getColor(R.color.text_color));
			rateUs.setSummaryColor(getResources().getColor(R.color.secondary_text_color));
			rateUs.enableIconTint();

			rateUs.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
				@Override
				public boolean onPreferenceClick (Preference preference) {
					// Like the other link entries, this opens its page with the fragment's current
					// activity as the context.
					ToolsLauncher.openUrl("https://store.example/apps/details?id=com.example.finger", getActivity());
					return true;
				}
			});
		}

		// No click listener is set here, so the dialog preference handles its own click.
		CustomDialogPreference aboutUs = (CustomDialogPreference) findPreference("ps_about_us");
		if (aboutUs != null) {
			aboutUs.setTitleColor(getResources().getColor(R.color.text_color));
			aboutUs.setSummaryColor(getResources().getColor(R.color.secondary_text_color));
			aboutUs.enableIconTint();
		}

		// The key is spelled "ps_colaborate" and has to match the resource exactly.
		CustomDialogPreference collaborate = (CustomDialogPreference) findPreference("ps_colaborate");
		if (collaborate != null) {
			collaborate.setTitleColor(getResources().getColor(R.color.text_color));
			collaborate.setSummaryColor(getResources().getColor(R.color.secondary_text_color));
			collaborate.enableIconTint();
		}
	}
}
