/*
 * Shows a fullscreen screen that hosts a YoutubeWebViewFragment in a container, which slides in on
 * first creation and slides out before the activity closes. onCreate inflates the layout, binds
 * the views and places the fragment. onBackPressed runs the default back handling only once the
 * slide-out ends, and the exiting and animationFinished flags keep each of those steps to one run.
 */
package com.ralvidex.finger.ui.tutorials.youtube_video_tutorial;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralvidex.finger.R;
import com.ralvidex.finger.ui.animations.AnimationManager;
import com.ralvidex.finger.ui.commons.activities.base.BaseActivity;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * This Activity manages the lifecycle of the YoutubeWebViewFragment
 */
public class YoutubeWebViewActivity extends BaseActivity {

  // Bound by YoutubeWebViewActivity$$ViewInjector
  LinearLayout container;
  TextView toolbarTitle;
  @Inject AnimationManager animationManager;

  boolean animationFinished;
  private boolean exiting;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_fullscreen_youtube_video);
    // Must follow setContentView, because the views are looked up in the inflated layout.
    ButterKnife.inject(this);
    container.setBackgroundColor(getResources().getColor(R.color.dark_blue));
    toolbarTitle.setText(getTitle());

    setupToolbar(false, true);
    // The title is shown by toolbarTitle, so the toolbar does not show it a second time.
    getSupportActionBar().setDisplayShowTitleEnabled(false);
    // After recreation the fragment manager has restored the fragment, so the existing one in
    // R.id.container is reused instead of creating a second.
    final YoutubeWebViewFragment youtubeWebViewFragment = savedInstanceState == null ?
        YoutubeWebViewFragment.newInstance() :
        (YoutubeWebViewFragment) getSupportFragmentManager().findFragmentById(R.id.container);
    replaceFragment(youtubeWebViewFragment, R.id.container);

    if (savedInstanceState == null) {
      container.getViewTreeObserver()
          .addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override public boolean onPreDraw() {
              // Removing the listener first keeps the slide-in to a single run, and waiting for
              // pre-draw means the container is laid out before it animates.
              container.getViewTreeObserver().removeOnPreDrawListener(this);
              animationManager.slideIn(container);
              return true;
            }
          });
    }
  }

  @Override protected final List<Object> getModules() {
    return Arrays.<Object>asList(new YoutubeWebViewModule());
  }

  @Override public void onBackPressed() {
    // Repeated back presses during the slide-out are ignored.
    if (!exiting) {
      exiting = true;
      animationManager.slideOut(container, new AnimatorListenerAdapter() {
        @Override public void onAnimationEnd(Animator animation) {
          if (!animationFinished) {
            animationFinished = true;
            YoutubeWebViewActivity.super.onBackPressed();
          }
        }
      });
    }
  }
}
