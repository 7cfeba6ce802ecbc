/*
 * Supplies the main screen's four pager pages, mapping each position to a fragment and a title
 * string in two matching switch blocks. The FragmentPagerAdapter base calls getItem only when it
 * has no fragment yet for a position. The gestures page is therefore captured in instantiateItem,
 * which also sees fragments restored by the FragmentManager. The owner is then told through the
 * callback and can fetch the instance with getYourFingerGesturesFragment.
 */
package com.ralvidex.finger.ui.adapters.fragment_adapters;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.support.v13.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.ralvidex.finger.R;
import com.ralvidex.finger.ui.main.AboutUsAndSocialPreferenceFragment;
import com.ralvidex.finger.ui.main.FingerDrawerSettingsPreferenceFragment;
import com.ralvidex.finger.ui.main.SettingsPreferenceFragment;
import com.ralvidex.finger.ui.main.YourFingerGesturesFragment;

public class MainActivityFragmentPagerAdapter extends FragmentPagerAdapter {
//      0. Your Gestures
//      1. Finger Drawer Settings
//      2. Finger Advanced Settings
//      3. About Us

    //Fragments references
    private YourFingerGesturesFragment yourFingerGesturesFragment;
    /**
     * Used only to resolve page titles.
     */
    private Context context;
    private MainActivityFragmentPagerAdapterCallback callback;

    public MainActivityFragmentPagerAdapter(FragmentManager fm, Context context, MainActivityFragmentPagerAdapterCallback callback) {
        super(fm);
        this.context = context;
        this.callback = callback;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        CharSequence pageTitle;
        // Positions 0 to 3 follow the page list above; any other position gets a null title.
        switch (position) {
            case 0: {
                pageTitle = context.getString(R.string.title_activity_gesture_builder);
                break;
            }
            case 1: {
                pageTitle = context.getString(R.string.pref_finger_drawer_settings_title);
                break;
            }
            case 2: {
                pageTitle = context.getString(R.string.pref_header_category_finger_advanced_settings);
                break;
            }
            case 3: {
                pageTitle = context.getString(R.string.pref_header_social);
                break;
            }
            default: {
                pageTitle = null;
                break;
            }
        }
        return pageTitle;
    }

    @Override
    public int getCount() {
        // Must equal the number of cases in getItem and getPageTitle; extra pages would get the
        // fallback settings fragment and a null title.
        return 4;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        switch (position) {
            case 0: {
                fragment = new YourFingerGesturesFragment();
                break;
            }
            case 1: {
                fragment = new FingerDrawerSettingsPreferenceFragment();
                break;
            }
            case 2: {
                fragment = new SettingsPreferenceFragment();
                break;
            }
            case 3: {
                fragment = new AboutUsAndSocialPreferenceFragment();
                break;
            }
            // An out-of-range position falls back to a settings fragment instead of returning
            // null.
            default: {
                fragment = new SettingsPreferenceFragment();
            }
        }
        return fragment;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object object = super.instantiateItem(container, position);
        // Matched by type rather than by position, so the field and the callback follow whichever
        // instance the base class actually returns.
        if (object instanceof YourFingerGesturesFragment) {
            this.yourFingerGesturesFragment = (YourFingerGesturesFragment) object;
            // Can fire more than once, each time the gestures page is instantiated again.
            this.callback.onYourFingerGesturesFragmentInstantiated();
        }
        return object;
    }

    /**
     * Null until the gestures page has been instantiated for the first time.
     */
    public YourFingerGesturesFragment getYourFingerGesturesFragment() {
        return yourFingerGesturesFragment;
    }

    public interface MainActivityFragmentPagerAdapterCallback {
        void onYourFingerGesturesFragmentInstantiated();
    }
}
