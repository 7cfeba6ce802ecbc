/*
 * Runs 200 ms view animations for an activity: sliding a view in from, or out to, one screen
 * height below, and scaling a view up vertically from a pivot. The screen height is read once, at
 * construction, and end-of-animation callbacks are passed on to the caller's listener.
 */
package com.ralvidex.finger.ui.animations;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import com.ralvidex.finger.tools.Tools;

public class AnimationManager {
  private int offsetY;

  Activity activity;

  public AnimationManager(Activity activity) {
    this.activity = activity;
    offsetY = Tools.getScreenHeight(activity.getApplicationContext());
  }

  public final void slideIn(View layout) {
    // Starts the view one screen height down, so animating to 0 brings it up into place.
    layout.setTranslationY(offsetY);
    layout.animate()
        .translationY(0)
        .setDuration(200)
        .setInterpolator(new AccelerateInterpolator())
        .start();
  }

  public final void scaleIn(View layout, int position, final AnimatorListenerAdapter adapter) {
    layout.setScaleY(0.1f);
    // Position is used as the vertical pivot in pixels, so the view grows outward from that y
    // coordinate.
    layout.setPivotY(position);
    layout.animate()
        .scaleY(1.f)
        .setDuration(200)
        .setInterpolator(new AccelerateInterpolator())
        .setListener(new AnimatorListenerAdapter() {
          @Override public void onAnimationEnd(Animator animation) {
            adapter.onAnimationEnd(animation);
          }
        }).start();
  }

  public final void slideOut(View layout, final AnimatorListenerAdapter adapter) {
    layout.animate()
        .translationY(offsetY)
        .setDuration(200)
        .setListener(new AnimatorListenerAdapter() {
          @Override public void onAnimationEnd(Animator animation) {
            adapter.onAnimationEnd(animation);
            activity.overridePendingTransition(0, 0);
          }
        }).start();
  }
}
