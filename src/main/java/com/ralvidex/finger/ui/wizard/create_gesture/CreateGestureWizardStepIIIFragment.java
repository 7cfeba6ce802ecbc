/*
 * Step-three fragment of the create wizard; adds nothing to its base and is built through
 * newInstance.
 */
package com.ralvidex.finger.ui.wizard.create_gesture;

import com.ralvidex.finger.ui.wizard.base.BaseWizardStepIIIFragment;

public class CreateGestureWizardStepIIIFragment extends BaseWizardStepIIIFragment {

  public static CreateGestureWizardStepIIIFragment newInstance() {
    return new CreateGestureWizardStepIIIFragment();
  }
}
