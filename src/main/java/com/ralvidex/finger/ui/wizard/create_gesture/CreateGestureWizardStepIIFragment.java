/*
 * Step-two fragment of the create wizard; adds nothing to its base and is built through
 * newInstance.
 */
package com.ralvidex.finger.ui.wizard.create_gesture;

import com.ralvidex.finger.ui.wizard.base.BaseWizardStepIIFragment;

public class CreateGestureWizardStepIIFragment extends BaseWizardStepIIFragment {

  public static CreateGestureWizardStepIIFragment newInstance() {
    return new CreateGestureWizardStepIIFragment();
  }
}
