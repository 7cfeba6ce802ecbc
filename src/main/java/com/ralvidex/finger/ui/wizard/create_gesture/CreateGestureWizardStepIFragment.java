/*
 * Step-one fragment of the create wizard; adds nothing to its base and is built through
 * newInstance.
 */
package com.ralvidex.finger.ui.wizard.create_gesture;

import com.ralvidex.finger.ui.wizard.base.BaseWizardCreateGestureStepFragment;

public class CreateGestureWizardStepIFragment extends BaseWizardCreateGestureStepFragment {

  public static CreateGestureWizardStepIFragment newInstance() {
    return new CreateGestureWizardStepIFragment();
  }
}
