/*
 * Gives every tutorial page the same localized title, read through the stored context, and leaves
 * page creation and page count to subclasses.
 */
package com.ralvidex.finger.ui.tutorials;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ralvidex.finger.R;

public abstract class BaseTutorialFragmentPagerAdapter extends FragmentPagerAdapter {

    private Context context;

    public BaseTutorialFragmentPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return context.getString(R.string.tutorial_page_title);
    }
}
