/*
 * Step-four fragment of the create wizard, also used by the edit wizard; built through
 * newInstance.
 */
package com.ralvidex.finger.ui.wizard.create_gesture;

import com.ralvidex.finger.ui.wizard.base.BaseWizardStepIVFragment;

public class CreateGestureWizardStepIVFragment extends BaseWizardStepIVFragment {

  public static CreateGestureWizardStepIVFragment newInstance() {
    return new CreateGestureWizardStepIVFragment();
  }
}
