/*
 * Step-four fragment of the edit wizard; adds nothing to its base and is built through
 * newInstance.
 */
package com.ralvidex.finger.ui.wizard.edit_gesture;

import com.ralvidex.finger.ui.wizard.base.BaseWizardStepIVFragment;

public class EditGestureWizardStepIVFragment extends BaseWizardStepIVFragment {


  public static EditGestureWizardStepIVFragment newInstance() {
    return new EditGestureWizardStepIVFragment();
  }
}
