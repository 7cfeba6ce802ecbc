/*
 * Runs the create-gesture wizard on top of BaseWizardActivity. It supplies four step fragments and
 * shows a tutorial once, on the first launch. On steps 0 to 2 the Next button validates the input
 * and calls addGestureAndGoToNextStep: the first step checks name and stroke, later steps check
 * the stroke alone. When the gesture is added, onGestureAdded moves the wizard on one step. The
 * keyboard Done action reuses the Next path once a gesture has been drawn. Whether the tutorial
 * was shown is kept as a boolean in the default shared preferences.
 */
package com.ralvidex.finger.ui.wizard.create_gesture;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.ralvidex.finger.R;
import com.ralvidex.finger.ui.tutorials.create_your_gestures_tutorial.CreateGestureTutorialActivity;
import com.ralvidex.finger.ui.wizard.base.BaseWizardActivity;
import com.ralvidex.finger.utils.shared_preferences_utils.CustomSharedPreferences;

public class CreateGestureWizardActivity extends BaseWizardActivity {

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // showTutorial only starts another activity, so initEditText still wires the listener on this
    // activity underneath it.
    showTutorial();
    initEditText();
  }

  protected void showTutorial() {
    CustomSharedPreferences prefs =
        new CustomSharedPreferences(PreferenceManager.getDefaultSharedPreferences(this));
    boolean tutorialWasShown = prefs.getBoolean("CreateGestureTutorialWasShown", false);
    if (!tutorialWasShown) {
      // The flag is saved before the tutorial starts, so any later onCreate reads true and the
      // tutorial is launched only on the first create.
      saveTutorialShown(prefs);
      startTutorial();
    }
  }

  private void initEditText() {
    gestureNameEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        boolean handled = false;
        // Only the Done action is consumed; any other action returns false and keeps the editor's
        // default handling.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
          // With a drawn gesture, Done behaves like Next (validate, add, advance); without one it
          // only closes the keyboard.
          if (hasEnteredGesture()) {
            onNextButtonClicked();
          } else {
            hideKeyBoard();
          }
          handled = true;
        }
        return handled;
      }
    });
  }

  private void startTutorial() {
    Intent intent = new Intent(getApplicationContext(), CreateGestureTutorialActivity.class);
    // Tells the tutorial screen that it was opened from this wizard.
    intent.putExtra("CreateGestureTutorialFromWizard", true);
    startActivity(intent);
  }

  private void saveTutorialShown(CustomSharedPreferences prefs) {
    SharedPreferences.Editor editor = prefs.edit();
    editor.putBoolean("CreateGestureTutorialWasShown", true);
    // apply writes to disk asynchronously, but the in-memory value is updated at once, so an
    // immediate re-read already sees true.
    editor.apply();
  }

  @Override protected void initFragments() {
    stepIFragment = CreateGestureWizardStepIFragment.newInstance();
    stepIIFragment = CreateGestureWizardStepIIFragment.newInstance();
    stepIIIFragment = CreateGestureWizardStepIIIFragment.newInstance();
    stepIVFragment = CreateGestureWizardStepIVFragment.newInstance();
  }

  @Override public void onGestureAdded() {
    super.onGestureAdded();
    navigateToNextStep();
  }

  @Override public void onGestureDeleted() {
    // Intentionally blank
  }

  @Override public void onNextButtonClicked() {
    // Only steps 0 to 2 are handled; on any other step Next does nothing here.
    switch (currentStep) {
      case 0:
        if (validateGestureData()) {
          addGestureAndGoToNextStep();
        }
        break;
      case 1:
        if (validateGestureStroke()) {
          addGestureAndGoToNextStep();
        }
        break;
      case 2:
        if (validateGestureStroke()) {
          addGestureAndGoToNextStep();
        }
        break;
    }
  }

  /**
   * Check the data of gesture fields in {@link CreateGestureWizardStepIFragment}. Stops in the first error found.
   */
  private boolean validateGestureData() {
    // The name is checked first; because of the short-circuit &&, an invalid name skips the stroke
    // check, so only one error shows at a time.
    boolean gestureNameIsValid = validateGestureName();
    if (!gestureNameIsValid) {
      gestureNameEditText.setError(getString(R.string.error_missing_name));
      showKeyboard(gestureNameEditText);
    }
    return gestureNameIsValid && validateGestureStroke();
  }

  /**
   * Check if the gesture name is valid.
   */
  private boolean validateGestureName() {
    // The name is read from the EditText only when step one is the create fragment; otherwise
    // gestureName keeps its earlier value.
    if (stepIFragment instanceof CreateGestureWizardStepIFragment) {
      gestureName = gestureNameEditText.getText().toString();
    }
    // isEmpty is true for null or "", so a name of only spaces, such as " ", still counts as
    // valid.
    return !TextUtils.isEmpty(gestureName);
  }
}
