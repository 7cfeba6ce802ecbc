/*
 * Runs the main tutorial pager and, only when started with the "FromFirstLaunchIntent" extra set
 * to true, reports each shown page to analytics under the FirstLaunchTutorial category. The
 * adapter is kept in a field so that tracking can ask which fragment class sits at a position. The
 * skip action simply finishes the activity.
 */
package com.ralvidex.finger.ui.tutorials.main_tutorial;

import android.os.Bundle;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.MenuItem;

import com.ralvidex.analytics.AnalyticsTracker;
import com.ralvidex.finger.R;
import com.ralvidex.finger.ui.adapters.fragment_adapters.tutorials.MainTutorialFragmentPagerAdapter;
import com.ralvidex.finger.ui.tutorials.BaseTutorialActivity;

public class MainTutorialActivity extends BaseTutorialActivity {

    private MainTutorialFragmentPagerAdapter pagerAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Guards against a null intent, and a missing extra counts as false, so tracking stays off
        // in both cases.
        boolean isFromFirstLaunch = (getIntent() != null && getIntent().getBooleanExtra(
                "FromFirstLaunchIntent",
                false
        ));
        if (isFromFirstLaunch) {
            // The starting page is reported explicitly because onPageSelected does not fire for
            // the page shown first.
            trackPage(0);
            addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    trackPage(position);
                }
            });
        }
    }

    final void trackPage(int position) {
        String category = "FirstLaunchTutorial";
        // pagerAdapter is assigned only in createPagerAdapter, which must have run before this
        // call. The action sent is the simple class name of the fragment at that position.
        String action = pagerAdapter.getItem(position).getClass().getSimpleName();
        AnalyticsTracker.trackEvent(getApplicationContext(), category, action);
    }

    @Override
    protected final FragmentPagerAdapter createPagerAdapter() {
        pagerAdapter = new MainTutorialFragmentPagerAdapter(getSupportFragmentManager(), getApplicationContext());
        return pagerAdapter;
    }

    @Override
    protected final int getMenuId() {
        return R.menu.menu_main_tutorial;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        if (item.getItemId() == R.id.actionSkipTutorial) {
            finish();
            result = true;
        } else {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }
}
