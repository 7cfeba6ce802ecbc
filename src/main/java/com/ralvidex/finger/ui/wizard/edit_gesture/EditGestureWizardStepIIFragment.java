/*
 * Step-two fragment of the edit wizard; adds nothing to its base and is built through newInstance.
 */
package com.ralvidex.finger.ui.wizard.edit_gesture;

import com.ralvidex.finger.ui.wizard.base.BaseWizardStepIIFragment;

public class EditGestureWizardStepIIFragment extends BaseWizardStepIIFragment {

  public static EditGestureWizardStepIIFragment newInstance() {
    return new EditGestureWizardStepIIFragment();
  }
}
