/*
 * Supplies the settings pager with four pages, creating a new preference fragment for each
 * position and a tab title from string resources. As a FragmentStatePagerAdapter it lets the
 * fragment manager destroy and rebuild pages, calling getItem again whenever a page is needed
 * anew.
 */
package com.ralvidex.finger.ui.settings;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.support.v13.app.FragmentStatePagerAdapter;

import com.ralvidex.finger.R;
import com.ralvidex.finger.ui.commons.fragments.BasePreferenceFragment;

public class SettingsActivityFragmentPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Holds the context the activity passes in, which is the application context; it is used only
     * to resolve tab titles.
     */
    private Context context;

    public SettingsActivityFragmentPagerAdapter(FragmentManager fragmentManager, Context context){
        super(fragmentManager);
        this.context = context;
    }

    /**
     * Return title of the pages.
     */
    @Override
    public CharSequence getPageTitle(int position) {
        // Positions outside 0 to 3 match no case, so result stays null and the tab gets no title.
        CharSequence result = null;
        switch (position) {
            case 0: {
                result = context.getString(R.string.page_1_settings_tab);
                break;
            }
            case 1: {
                result = context.getString(R.string.page_2_settings_tab);
                break;
            }
            case 2: {
                result = context.getString(R.string.page_3_settings_tab);
                break;
            }
            case 3: {
                result = context.getString(R.string.page_4_settings_tab);
                break;
            }
        }
        return result;
    }

    /**
     * Return number of {@link BasePreferenceFragment} that we have created.
     */
    @Override
    public int getCount() {
        // This must match the cases in getItem and getPageTitle; raising it without adding cases
        // would show the drawer page again under a null title.
        return 4;
    }

    /**
     * Return fragment that represent a page.
     * @param position
     * @return {@link BasePreferenceFragment} page.
     */
    @Override
    public Fragment getItem(int position) {
        BasePreferenceFragment currentPageFragment;
        switch (position) {
            case 0: {
                currentPageFragment = FingerDrawerSettingsPreferenceFragment.newInstance();
                break;
            }
            case 1: {
                currentPageFragment = GeneralSettingsPreferenceFragment.newInstance();
                break;
            }
            case 2: {
                currentPageFragment = LockScreenSettingsFragment.newInstance();
                break;
            }
            case 3: {
                currentPageFragment = AdvancedSettingsPreferenceFragment.newInstance();
                break;
            }
            // Any unexpected position falls back to the drawer page, so getItem never returns
            // null.
            default: {
                currentPageFragment = FingerDrawerSettingsPreferenceFragment.newInstance();
                break;
            }
        }
        return currentPageFragment;
    }
}
