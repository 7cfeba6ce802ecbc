/*
 * Shows the about-us and social screen: a toolbar, a preference fragment and a banner ad inside a
 * container that slides in on first creation and slides out on back. An exiting flag and an
 * animationEnded flag make sure that back starts the exit animation only once and finishes the
 * activity only once.
 */
package com.ralvidex.finger.ui.about_us_and_social;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.ralvidex.finger.R;
import com.ralvidex.finger.tools.ToolsAds;
import com.ralvidex.finger.ui.animations.AnimationManager;
import com.ralvidex.finger.ui.commons.activities.base.BaseActivity;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class AboutUsAndSocialActivity extends BaseActivity {

	@InjectView(R.id.container) LinearLayout container;
	@InjectView(R.id.layout_advert) LinearLayout layoutAdvert;
	@Inject AnimationManager animationManager;

	private boolean exiting;

	public static void start(Activity context) {
		Intent intent = new Intent(context, AboutUsAndSocialActivity.class);
		context.startActivity(intent);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about_us_and_social);

		ButterKnife.inject(this);

		setupToolbar(true, true);

		// Replacing rather than adding the fragment avoids stacking a second copy when the
		// activity is recreated.
		loadPreferenceFragment();

		/*If is the first time, it will be called the first time that the main view is draw, then
		 * the animation will be done*/
		if (savedInstanceState == null) {
			container.getViewTreeObserver().
				addOnPreDrawListener(
					new ViewTreeObserver.OnPreDrawListener() {
						@Override
						public boolean onPreDraw() {
							// Removing the listener first makes the slide-in run on the first draw
							// only.
							container.getViewTreeObserver().removeOnPreDrawListener(this);
							animationManager.slideIn(container);
							return true;
						}
					}
				);
		}
	}

	private void loadPreferenceFragment() {
		AboutUsAndSocialPreferenceFragment fragment = AboutUsAndSocialPreferenceFragment.newInstance();
		getFragmentManager().
			beginTransaction().
			replace(
				R.id.fragment,
				fragment,
				fragment.getClass().
					toString()
			).
			commit();
	}

	@Override
	protected final List<Object> getModules() {
		return Arrays.asList((Object) new AboutUsAndSocialModule());
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every resume, so the banner is reloaded each time the screen comes back.
		ToolsAds.loadBannerAd(layoutAdvert, this);
	}

	boolean animationEnded;

	@Override
	public void onBackPressed() {
		// Further back presses during the slide-out are ignored.
		if (!exiting) {
			exiting = true;
			animationManager.slideOut(container, new AnimatorListenerAdapter() {
				@Override
				public void onAnimationEnd(Animator animation) {
					// Guards against the end callback firing more than once, which would finish
					// the activity twice.
					if (!animationEnded) {
						animationEnded = true;
						AboutUsAndSocialActivity.super.onBackPressed();
					}
				}
			});
		}
	}

}
