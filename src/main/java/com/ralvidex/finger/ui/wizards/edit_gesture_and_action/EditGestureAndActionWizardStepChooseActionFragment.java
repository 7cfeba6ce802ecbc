/*
 * Static factory newInstance returns a new, argument-less chooser fragment, with all of its
 * behaviour inherited from BaseWizardStepChooseActionFragment.
 */
package com.ralvidex.finger.ui.wizards.edit_gesture_and_action;

import com.ralvidex.finger.ui.wizards.base.BaseWizardStepChooseActionFragment;

public class EditGestureAndActionWizardStepChooseActionFragment
    extends BaseWizardStepChooseActionFragment {
  public static EditGestureAndActionWizardStepChooseActionFragment newInstance() {
    return new EditGestureAndActionWizardStepChooseActionFragment();
  }
}
