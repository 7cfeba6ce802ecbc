/*
 * Supplies the three pages of the create-gesture tutorial and builds a new fragment for each
 * requested position. Page titles come from the base adapter.
 */
package com.ralvidex.finger.ui.tutorials.create_your_gestures_tutorial;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.ralvidex.finger.ui.tutorials.BaseTutorialFragmentPagerAdapter;
import com.ralvidex.finger.ui.tutorials.BaseTutorialStepFragment;

public class CreateGestureTutorialFragmentPagerAdapter extends BaseTutorialFragmentPagerAdapter {
    public CreateGestureTutorialFragmentPagerAdapter(FragmentManager fm, Context context) {
        super(fm, context);
    }

    @Override
    public Fragment getItem(int position) {
        BaseTutorialStepFragment fragment;

        // The order is choose-action, follow-the-wizard, then draw-three-times, so the step iii
        // texts appear first. Any other position, such as 5 or -1, falls back to the choose-action
        // page and never returns null.
        switch (position) {
            case 0:
                fragment = CreateGestureTutorialChooseActionFragment.newInstance();
                break;
            case 1:
                fragment = CreateGestureTutorialFollowTheWizard.newInstance();
                break;
            case 2:
                fragment = CreateGestureTutorialDrawThreeTimesFragment.newInstance();
                break;
            default:
                fragment = CreateGestureTutorialChooseActionFragment.newInstance();
                break;
        }

        return fragment;
    }

    @Override
    public int getCount() {
        return 3;
    }
}
