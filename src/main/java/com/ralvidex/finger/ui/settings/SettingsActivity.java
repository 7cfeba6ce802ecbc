/*
 * Hosts the four settings pages in a tabbed pager, getting its animation and helper objects
 * through Dagger and its views through ButterKnife. On first creation it slides the container in
 * once the layout is about to draw. On back it slides the container out before letting the base
 * class finish. A banner ad is loaded into its slot on each resume.
 */
package com.ralvidex.finger.ui.settings;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.ralvidex.finger.R;
import com.ralvidex.finger.tools.ToolsAds;
import com.ralvidex.finger.ui.animations.AnimationManager;
import com.ralvidex.finger.ui.commons.activities.base.BaseBillingInAppActivity;
import com.ralvidex.finger.ui.commons.views.view_pagers.CustomViewPager;
import com.ralvidex.finger.utils.helper_util.HelperUtil;

import java.util.List;

import javax.inject.Inject;

@SuppressWarnings("deprecation")
public class SettingsActivity extends BaseBillingInAppActivity {

    @Inject AnimationManager animationManager;
    @Inject HelperUtil helperUtil;
    TabLayout tabLayout;
    CustomViewPager viewPager;
    LinearLayout container;
    LinearLayout layoutAdvert;
    private SettingsActivityFragmentPagerAdapter pagerAdapter;
    private boolean animating;
    boolean exiting;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, SettingsActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        // This must follow setContentView, since the view injector looks the ids up in the layout
        // just set; the view fields are null until then.
        ButterKnife.inject(this);
        setupToolbar(false);
        //Viewpager and fragments.
        pagerAdapter = new SettingsActivityFragmentPagerAdapter(getFragmentManager(), getApplicationContext());
        viewPager.setAdapter(pagerAdapter);
        // A limit of 3 with 4 pages keeps every page alive whichever tab is showing; from position
        // 0, pages 1 to 3 are all within reach.
        viewPager.setOffscreenPageLimit(3);
        helperUtil.setDefaultSystemUi(tabLayout);
        tabLayout.setupWithViewPager(viewPager);
        // This runs only on a fresh start, so the slide-in is not replayed when the activity is
        // recreated from saved state.
        if (savedInstanceState == null) {
            container.getViewTreeObserver()
                    .addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            // Removing the listener on the first pre-draw makes the slide run
                            // once, after the container has been measured.
                            container.getViewTreeObserver().removeOnPreDrawListener(this);
                            animationManager.slideIn(container);
                            return true;
                        }
                    });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        ToolsAds.loadBannerAd(layoutAdvert, this);
    }

    @Override
    protected final List<Object> getModules() {
        List<Object> result = super.getModules();
        // SettingsModule lists SettingsActivity in its injects, so adding it lets the graph fill
        // animationManager and helperUtil.
        result.add(new SettingsModule());
        return result;
    }

    @Override
    public void onBackPressed() {
        // animating is set and never cleared, so further back presses are ignored. exiting makes
        // the base back action run at most once, even if the end callback fires again.
        if (!animating) {
            animating = true;
            animationManager.slideOut(container, new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (!exiting) {
                        exiting = true;
                        SettingsActivity.super.onBackPressed();
                    }
                }
            });
        }
    }
}
