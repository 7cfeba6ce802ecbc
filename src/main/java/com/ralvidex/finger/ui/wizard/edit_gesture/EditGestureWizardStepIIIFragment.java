/*
 * Step-three fragment of the edit wizard; adds nothing to its base and is built through
 * newInstance.
 */
package com.ralvidex.finger.ui.wizard.edit_gesture;

import com.ralvidex.finger.ui.wizard.base.BaseWizardStepIIIFragment;

public class EditGestureWizardStepIIIFragment extends BaseWizardStepIIIFragment {

  public static EditGestureWizardStepIIIFragment newInstance() {
    return new EditGestureWizardStepIIIFragment();
  }
}
