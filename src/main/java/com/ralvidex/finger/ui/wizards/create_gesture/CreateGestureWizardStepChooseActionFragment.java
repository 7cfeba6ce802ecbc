/*
 * Action-choosing step of the create-gesture wizard; newInstance returns a new fragment, and its
 * delegate must be set before its view is created.
 */
package com.ralvidex.finger.ui.wizards.create_gesture;

import com.ralvidex.finger.ui.wizards.base.BaseWizardStepChooseActionFragment;

public class CreateGestureWizardStepChooseActionFragment extends BaseWizardStepChooseActionFragment {

  public static CreateGestureWizardStepChooseActionFragment newInstance() {
    return new CreateGestureWizardStepChooseActionFragment();
  }
}
