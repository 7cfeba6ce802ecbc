/*
 * Supplies the three pages of the create-gesture tutorial to a fragment pager. It builds a new
 * step fragment for each position the pager asks for.
 */
package com.ralvidex.finger.ui.adapters.fragment_adapters.tutorials;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.ralvidex.finger.ui.tutorials.BaseTutorialFragmentPagerAdapter;
import com.ralvidex.finger.ui.tutorials.BaseTutorialStepFragment;
import com.ralvidex.finger.ui.tutorials.create_your_gestures_tutorial.CreateGestureTutorialStepIFragment;
import com.ralvidex.finger.ui.tutorials.create_your_gestures_tutorial.CreateGestureTutorialStepIIFragment;
import com.ralvidex.finger.ui.tutorials.create_your_gestures_tutorial.CreateGestureTutorialStepIIIFragment;

/**
 * Three-page tutorial. getCount must agree with the cases in getItem.
 */
public class CreateGestureTutorialFragmentPagerAdapter extends BaseTutorialFragmentPagerAdapter {

    public CreateGestureTutorialFragmentPagerAdapter(FragmentManager fm, Context mContext) {
        super(fm, mContext);
    }

    @Override
    public int getCount() {
        // With three pages, the pager asks getItem only for positions 0, 1 and 2.
        return 3;
    }

    @Override
    public Fragment getItem(int position) {
        BaseTutorialStepFragment fragment;

        // Each call creates a new fragment through the step's newInstance factory. For example,
        // position 1 gives step II.
        switch (position) {
            case 0:
                fragment = CreateGestureTutorialStepIFragment.newInstance();
                break;
            case 1:
                fragment = CreateGestureTutorialStepIIFragment.newInstance();
                break;
            case 2:
                fragment = CreateGestureTutorialStepIIIFragment.newInstance();
                break;
            // Any position outside 0 to 2 falls back to the first step rather than leaving the
            // fragment unset.
            default:
                fragment = CreateGestureTutorialStepIFragment.newInstance();
                break;
        }

        return fragment;
    }
}
