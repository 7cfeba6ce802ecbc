/*
 * Redraws an existing gesture whose name arrives as an intent extra. On each of steps 0 to 2 a
 * valid stroke is queued in pendingGestures and the wizard advances. After the third stroke it
 * asks the presenter to delete the gesture by name. The onGestureDeleted callback then re-adds
 * every queued stroke under that same name. Step one shows the name but keeps it read-only.
 */
package com.ralvidex.finger.ui.wizard.edit_gesture;

import android.content.Intent;
import android.gesture.Gesture;
import android.os.Bundle;

import com.ralvidex.finger.ui.wizard.base.BaseWizardActivity;
import com.ralvidex.finger.ui.wizard.create_gesture.CreateGestureWizardStepIVFragment;

import java.util.ArrayList;
import java.util.List;

public class EditGestureWizardActivity extends BaseWizardActivity
    implements EditGestureWizardStepIFragment.EditGestureWizardStepIFragmentCallback {

  public static final String EDIT_GESTURE_NAME_EXTRA = "gestureNameIntentExtra";
  /**
   * Strokes from steps 0 to 2 (capacity 3); none are stored until the old gesture has been
   * deleted.
   */
  private List<Gesture> pendingGestures = new ArrayList<>(3);

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    parseIntentData();
  }

  /**
   * Process all extra data from the intent. In this case only is the name of the gesture.
   */
  private String parseIntentData() {
    Intent intent = getIntent();
    if (intent != null) {
      Bundle extras = intent.getExtras();
      if (extras != null) {
        // With no intent or no extras, gestureName keeps whatever value it already had.
        gestureName = extras.getString(EDIT_GESTURE_NAME_EXTRA);
      }
    }
    return gestureName;
  }

  @Override protected void initFragments() {
    stepIFragment = EditGestureWizardStepIFragment.newInstance();
    stepIIFragment = EditGestureWizardStepIIFragment.newInstance();
    stepIIIFragment = EditGestureWizardStepIIIFragment.newInstance();
    // The last step reuses the create wizard's step-four fragment.
    stepIVFragment = CreateGestureWizardStepIVFragment.newInstance();
  }

  @Override public void onNextButtonClicked() {
    if (validateGestureStroke()) {
      switch (currentStep) {
        case 0:
          addGestureToPendingGesturesAndGoToNextStep();
          break;
        case 1:
          addGestureToPendingGesturesAndGoToNextStep();
          break;
        case 2:
          // The third stroke is queued before the delete, so onGestureDeleted re-adds all three
          // strokes.
          addGestureToPendingGesturesAndGoToNextStep();
          updateEditedGesture();
          break;
      }
    }
  }

  private void addGestureToPendingGesturesAndGoToNextStep() {
    pendingGestures.add(currentGesture);
    navigateToNextStep();
  }

  private void updateEditedGesture() {
    wizardPresenter.deleteGesture(gestureName);
  }

  @Override public void onGestureDeleted() {
    // One addGesture call per queued stroke, all under one name; three strokes for "circle" give
    // three entries named "circle".
    for (Gesture pendingGesture : pendingGestures) {
      wizardPresenter.addGesture(gestureName, pendingGesture);
    }
  }

  /**
   * Callback to set the name of the gesture in his EditText, hide the keyboard and make the EditText non-editable.
   */
  @Override public void onStepIFragmentViewCreated() {
    // Called from step one's onViewCreated, so the EditText already exists when the name is set.
    gestureNameEditText.setText(gestureName);
    hideKeyBoard();
    makeGestureNameEditTextNonEditable();
  }

}
