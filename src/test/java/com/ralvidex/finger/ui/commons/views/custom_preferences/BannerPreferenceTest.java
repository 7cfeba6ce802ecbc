/*
 * Checks under Robolectric that each settings fragment has an ads category whose first preference
 * shows the remove-ads banner text while ads are on. It then checks that the category is missing
 * from every fragment once ads are switched off and a new SettingsActivity is set up. The rebuild
 * has to come after the setAdsActive call, so that the new screen is built with the flag already
 * changed.
 */
package com.ralvidex.finger.ui.commons.views.custom_preferences;

import android.app.Fragment;
import android.preference.PreferenceCategory;
import android.preference.PreferenceFragment;
import android.view.View;
import android.widget.FrameLayout;

import com.ralvidex.finger.FingerApplication;
import com.ralvidex.finger.R;
import com.ralvidex.finger.ui.settings.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static com.ralvidex.finger.TestSupport.idleUntil;
import static com.ralvidex.finger.TestSupport.showsText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BannerPreferenceTest {

    @Test
    public void everySettingsTabEndsWithTheRemoveAdsBannerWhileAdsAreOn() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        List<Fragment> tabs = settings.getFragmentManager().getFragments();
        // Four fragments are expected, so a change in the number of settings tabs fails here
        // before any tab is inspected.
        assertEquals(4, tabs.size());
        for (Fragment tab : tabs) {
            PreferenceCategory ads = (PreferenceCategory) ((PreferenceFragment) tab).findPreference("pref_key_ads");
            // Passing a null convertView and a throwaway FrameLayout parent makes getView inflate
            // a new banner row, as a list would.
            View banner = ads.getPreference(0).getView(null, new FrameLayout(settings));
            idleUntil(() -> true); // no ad network serves one: the remove-ads banner
            assertTrue(showsText(banner, settings.getString(R.string.remove_ads_banner_text)));
        }

        FingerApplication.setAdsActive(false, settings);
        // The absence is checked on a freshly set-up activity, built after the flag was turned
        // off.
        settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        for (Fragment tab : settings.getFragmentManager().getFragments()) {
            assertNull(((PreferenceFragment) tab).findPreference("pref_key_ads"));
        }
    }
}
