/*
 * Runs the create-gesture wizard over four pages: an action-choosing page and three further pages.
 * On Lollipop and later it opens with a circular reveal, and on the first launch it also opens the
 * tutorial once. Page changes, captured strokes and step requests from the base activity move
 * through the pages and save the gesture. Reaching page 1 applies the configuration, and the
 * gesture name field stays hidden until a name is first shown.
 */
package com.ralvidex.finger.ui.wizards.create_gesture;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.ralvidex.analytics.AnalyticsTracker;
import com.ralvidex.finger.R;
import com.ralvidex.finger.ui.tutorials.create_your_gestures_tutorial.CreateGestureTutorialActivity;
import com.ralvidex.finger.ui.wizards.base.BaseWizardActivity;
import com.ralvidex.finger.ui.wizards.create_gesture.pages.CreateGestureWizardStepChooseActionPage;
import com.ralvidex.finger.ui.wizards.create_gesture.pages.CreateGestureWizardStepIIIPage;
import com.ralvidex.finger.ui.wizards.create_gesture.pages.CreateGestureWizardStepIIPage;
import com.ralvidex.finger.ui.wizards.create_gesture.pages.CreateGestureWizardStepIPage;
import com.ralvidex.finger.utils.shared_preferences_utils.CustomSharedPreferences;

import me.panavtec.wizard.WizardPage;

public class CreateGestureWizardActivity extends BaseWizardActivity {
  FrameLayout revealLayout;
  int centerX, centerY, initialRadius;

  /**
   * Opens the wizard for a result with request code 1. The tapped item's position becomes the
   * reveal centre and its width the starting radius; the zero pending transition leaves the reveal
   * as the only entrance effect.
   */
  public static void start(Fragment fragment, int itemX, int itemY,
      int itemWidth) {
    Intent intent = new Intent(fragment.getActivity(), CreateGestureWizardActivity.class);
    intent.putExtra("CENTER_X", itemX);
    intent.putExtra("CENTER_Y", itemY);
    intent.putExtra("INITIAL_RADIUS", itemWidth);
    fragment.startActivityForResult(intent, 1);
    fragment.getActivity().overridePendingTransition(0, 0);
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    final CustomSharedPreferences preferences = new CustomSharedPreferences(PreferenceManager.getDefaultSharedPreferences(this));
    // The flag is written before the tutorial starts, so the tutorial is not opened again on later
    // launches that read the same preferences.
    if (!preferences.getBoolean("CreateGestureTutorialWasShown", false)) {
      final SharedPreferences.Editor editor = preferences.getEditor();
      editor.putBoolean("CreateGestureTutorialWasShown", true);
      editor.apply();
      final Intent intent = new Intent(getApplicationContext(), CreateGestureTutorialActivity.class);
      intent.putExtra("CreateGestureTutorialFromWizard", true);
      startActivity(intent);
    }
    // Each extra defaults to 0 when the activity is started without start(), so the reveal then
    // grows from the top-left corner with a radius of 0.
    centerX = getIntent().getIntExtra("CENTER_X", 0);
    centerY = getIntent().getIntExtra("CENTER_Y", 0);
    initialRadius = getIntent().getIntExtra("INITIAL_RADIUS", 0);
    // Circular reveal and ValueAnimator.ofArgb need API 21, so older devices skip the entrance
    // animation.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      revealLayout = ButterKnife.findById(this, R.id.reveal_layout);
      revealLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override public void onGlobalLayout() {
// Important since we don't want to call this listener more times
          revealLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);

          // The foreground starts as the opaque wizard background and fades to transparent over
          // 1500 ms, while the reveal itself runs for 500 ms.
          final ColorDrawable foreground = new ColorDrawable(getResources().getColor(R.color.color_wizard_background));
          final ValueAnimator backgroundColorAnimation =
              ValueAnimator.ofArgb(getResources().getColor(R.color.color_wizard_background), getResources().getColor(android.R.color.transparent));
          backgroundColorAnimation.setDuration(1500);
          backgroundColorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override public void onAnimationUpdate(ValueAnimator animation) {
              foreground.setColor((Integer) animation.getAnimatedValue());
              revealLayout.setForeground(foreground);
            }
          });

          final int xc = centerX;
          final int yc = centerY;
          final int startRadius = initialRadius;
          // The layout diagonal is at least the distance from any centre inside the layout to its
          // farthest corner, so the circle covers the whole layout; for 1080 by 1920 this gives
          // sqrt(4852800), truncated to 2202.
          final int finalRadius = (int) Math.sqrt(Math.pow(revealLayout.getWidth(), 2) +
              Math.pow(revealLayout.getHeight(), 2));

          final Animator revealAnimator;
          revealAnimator = ViewAnimationUtils.createCircularReveal(revealLayout, xc, yc, startRadius, finalRadius);
          revealAnimator.setInterpolator(new DecelerateInterpolator());
          revealAnimator.setDuration(500);
          revealAnimator.addListener(new AnimatorListenerAdapter() {
            @Override public void onAnimationStart(Animator animation) {
            }

            @Override public void onAnimationEnd(Animator animation) {
              revealLayout.setForeground(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
            }
          });
          revealAnimator.start();
          backgroundColorAnimation.start();
        }
      });
    }


    // Stays hidden until animateGestureName first shows a name.
    gestureNameEditText.setVisibility(View.GONE);
  }

  @Override public final void onPageChanged(int position, WizardPage wizardPage) {
    super.onPageChanged(position, wizardPage);
    // Position 1 is the CreateGestureWizardStepIPage, right after the action page.
    if (position == 1) {
      applyConfiguration();
    }
  }

  @Override public final void showGestureAdded() {
    super.showGestureAdded();
    // Moves on to the next page once the stroke is saved.
    moveToNextPage();
  }

  @Override public final void showGestureDeleted() {
    //Not needed
  }

  /**
   * The page order must match getStepsCount and the positions checked in onPageChanged and
   * getStepTitle. Only the action page gets the change-action delegate, and it needs it before its
   * view is created.
   */
  @Override protected final WizardPage[] createPages() {
    final CreateGestureWizardStepChooseActionPage page1 = new CreateGestureWizardStepChooseActionPage();
    page1.setDelegate(changeActionDelegate);
    return new WizardPage[]{
        page1,
        new CreateGestureWizardStepIPage(),
        new CreateGestureWizardStepIIPage(),
        new CreateGestureWizardStepIIIPage()
    };
  }

  @Override protected final void animateGestureName(String text) {
    // The first name is set without animation and locks the field; later names go through the base
    // class animation.
    if (gestureNameEditText.getVisibility() == View.VISIBLE) {
      super.animateGestureName(text);
    } else {
      gestureNameEditText.setText(text);
      gestureNameEditText.setVisibility(View.VISIBLE);
      disableGestureNameInput();
    }
  }

  /**
   * Step 0 takes the typed name and moves on if a configuration exists. Steps 1 to 3 save
   * any gesture already captured.
   */
  @Override protected final void showStep(int step) {
    switch (step) {
      case 0:
        gestureName = gestureNameEditText.getText().toString();
        // Without a configuration the wizard stays on step 0.
        if (hasConfig()) {
          moveToNextPage();
        }
        break;
      case 1:
        if (hasGesture()) saveGesture();
        break;
      case 2:
        if (hasGesture()) saveGesture();
        break;
      case 3:
        if (hasGesture()) saveGesture();
        break;
    }
  }

  @Override protected final int getStepsCount() {
    // Must equal the number of pages returned by createPages.
    return 4;
  }

  @Override protected final String getStepTitle(int position) {
    // Page 3 has its own title; pages 0 to 2 share the step 1 title.
    return getString((position == 3) ? R.string.activity_wizard_create_gesture_step3_title : R.string.activity_wizard_step_1_title);
  }

  @Override protected final void showResult(String actionTitle) {
    // The chosen action's title becomes the event label.
    AnalyticsTracker.trackEvent(this, "Main", "Create gesture", actionTitle);
  }

  @Override protected final int getTitleRes() {
    return R.string.activity_wizard_create_gesture_title;
  }
}
