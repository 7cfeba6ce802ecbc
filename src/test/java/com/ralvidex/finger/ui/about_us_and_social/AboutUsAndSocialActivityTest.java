/*
 * Opens the about-us screen from the main drawer and checks its preference entries: each link
 * entry starts a view intent for its page, and each text entry shows a dialog with its title and
 * message.
 */
package com.ralvidex.finger.ui.about_us_and_social;

import android.content.Intent;
import android.preference.PreferenceFragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ralvidex.finger.R;
import com.ralvidex.finger.TestSupport;
import com.ralvidex.finger.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.ralvidex.finger.TestSupport.tapPreference;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AboutUsAndSocialActivityTest {

    @Test
    public void drawerOpensAboutUsWhoseLinksOpenTheirPagesAndWhoseEntriesShowTheirText() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The drawer tap returns the intent it started, which then builds the about-us screen.
        Intent started = TestSupport.tapDrawerItem(main, R.id.navigation_drawer_about_us);
        AboutUsAndSocialActivity about =
                Robolectric.buildActivity(AboutUsAndSocialActivity.class, started).setup().get();
        PreferenceFragment fragment = (PreferenceFragment) about.getFragmentManager().findFragmentById(R.id.fragment);

        // Each pair holds a preference key and the exact URI its tap must open.
        String[][] links = {{"ps_follow_us_fb", "https://social.example/app-page"},
                {"ps_follow_us_tw", "https://microblog.example/app_account"},
                {"ps_rate_us", "https://store.example/apps/details?id=com.example.finger"}};
        for (String[] link : links) {
            tapPreference(fragment, link[0]);
            // Each tap starts exactly one activity, so the next started activity belongs to the
            // entry just tapped.
            Intent opened = shadowOf(about).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, opened.getAction());
            assertEquals(link[1], opened.getDataString());
        }

        // Each entry holds a preference key and the string resources expected as the dialog's
        // title and content.
        Object[][] dialogs = {{"ps_about_us", R.string.about_about_us_title, R.string.about_about_us_message},
                {"ps_colaborate", R.string.about_colaborate_title, R.string.about_colaborate_message}};
        for (Object[] entry : dialogs) {
            tapPreference(fragment, (String) entry[0]);
            MaterialDialog shown = (MaterialDialog) ShadowDialog.getLatestDialog();
            // The newest dialog belongs to the entry just tapped, because each loop pass taps
            // before it reads.
            assertEquals(about.getString((Integer) entry[1]), shown.getTitleView().getText().toString());
            assertEquals(about.getString((Integer) entry[2]), shown.getContentView().getText().toString());
        }
    }
}
