/*
 * Gesture-drawing wizard step built on BaseWizardStepIIIFragment; newInstance returns a new
 * fragment and adds no behaviour.
 */
package com.ralvidex.finger.ui.wizards.create_gesture;

import com.ralvidex.finger.ui.wizards.base.BaseWizardStepIIIFragment;

public class CreateGestureWizardStepIIIFragment extends BaseWizardStepIIIFragment {
  public static CreateGestureWizardStepIIIFragment newInstance() {
    return new CreateGestureWizardStepIIIFragment();
  }
}
