/*
 * Runs a four-step wizard that edits both a gesture and the action bound to it. Step 0 shows the
 * action chooser wired to the inherited changeActionDelegate and advances only once a config
 * exists, and steps 1 to 3 each queue a drawn gesture. At step 3 the old gesture is deleted with
 * true. The delete callback re-adds the oldest queued gesture and then calls applyConfiguration,
 * and later add callbacks send the rest, advancing when the queue is empty. showResult logs the
 * old name together with the chosen target.
 */
package com.ralvidex.finger.ui.wizards.edit_gesture_and_action;

import android.content.Intent;
import android.gesture.Gesture;
import android.os.Bundle;

import com.ralvidex.analytics.AnalyticsTracker;
import com.ralvidex.finger.R;
import com.ralvidex.finger.ui.wizards.base.BaseWizardActivity;
import com.ralvidex.finger.ui.wizards.edit_gesture_and_action.pages.EditGestureAndActionWizardStepChooseActionPage;
import com.ralvidex.finger.ui.wizards.edit_gesture_and_action.pages.EditGestureAndActionWizardStepIIIPage;
import com.ralvidex.finger.ui.wizards.edit_gesture_and_action.pages.EditGestureAndActionWizardStepIIPage;
import com.ralvidex.finger.ui.wizards.edit_gesture_and_action.pages.EditGestureAndActionWizardStepIPage;

import java.util.ArrayList;
import java.util.List;

import me.panavtec.wizard.WizardPage;

public class EditGestureAndActionWizardActivity extends BaseWizardActivity {
  /**
   * Holds the gestures drawn in steps 1 to 3. They are removed from index 0, so they are re-added
   * in drawing order.
   */
  private List<Gesture> gestures = new ArrayList<>(3);

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Intent intent = getIntent();
    if (intent != null) {
      Bundle bundle = intent.getExtras();
      if (bundle != null) {
        this.gestureName = bundle.getString("gestureNameIntentExtra");
      }
    }

    // Skipped on recreation from saved state, so the animation plays only on first creation.
    if (savedInstanceState == null) runEntranceAnimation();

    this.gestureNameEditText.setText(this.gestureName);
  }

  @Override protected final int getTitleRes() {
    return R.string.edit_gesture_and_action_title;
  }

  @Override protected final int getStepsCount() {
    // Equals the four pages from createPages, with the action chooser counted as step 0.
    return 4;
  }

  @Override protected final WizardPage[] createPages() {
    EditGestureAndActionWizardStepChooseActionPage stepZeroPage =
        new EditGestureAndActionWizardStepChooseActionPage();
    stepZeroPage.setDelegate(changeActionDelegate);
    return new WizardPage[] {
        stepZeroPage, new EditGestureAndActionWizardStepIPage(),
        new EditGestureAndActionWizardStepIIPage(), new EditGestureAndActionWizardStepIIIPage()
    };
  }

  /**
   * Step 0 calls moveToNextPage once a config exists. Step 3 queues the gesture and deletes the old
   * one with true. Steps 1 and 2 queue it and move on. Case 2 is last, so it needs no break.
   */
  @Override protected final void showStep(int stepNumber) {
    switch (stepNumber) {
      case 0:
        if (hasConfig()) {
          moveToNextPage();
        }
        break;
      case 3:
        if (hasGesture()) {
          gestures.add(this.gesture);
          this.presenter.deleteGesture(this.gestureName, true);
        }
        break;
      case 1:
      case 2:
        if (hasGesture()) {
          gestures.add(this.gesture);
          moveToNextPage();
        }
    }
  }

  @Override public final void showGestureAdded() {
    super.showGestureAdded();
    if (gestures.size() == 0) {
      moveToNextPage();
    } else {
      this.presenter.addGesture(this.gestureName, gestures.remove(0));
    }
  }

  @Override public final void showGestureDeleted() {
    // The add request for the first queued gesture is issued before applyConfiguration runs.
    this.presenter.addGesture(this.gestureName, gestures.remove(0));
    applyConfiguration();
  }

  @Override protected final String getStepTitle(int step) {
    String title;
    switch (step) {
      case 3:
        title = getString(R.string.activity_wizard_create_gesture_step3_title);
        break;
      default:
        // Steps 0 to 2 share the step-one title, and only step 3 differs.
        title = getString(R.string.activity_wizard_step_1_title);
        break;
    }
    return title;
  }

  @Override protected final void showResult(String targetName) {
    // Example: gestureName "swipe" and targetName "mail" produce the label "From swipe to mail".
    AnalyticsTracker.trackEvent(this, "Main", "Edit gesture and action",
        "From " + this.gestureName + " to " + targetName);
  }
}
