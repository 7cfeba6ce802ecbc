/*
 * Gesture-drawing wizard step; newInstance returns a new fragment, and all behaviour comes from
 * BaseWizardCreateGestureStepFragment.
 */
package com.ralvidex.finger.ui.wizards.create_gesture;

import com.ralvidex.finger.ui.wizards.base.BaseWizardCreateGestureStepFragment;

public class CreateGestureWizardStepIIFragment extends BaseWizardCreateGestureStepFragment {
  public static CreateGestureWizardStepIIFragment newInstance() {
    return new CreateGestureWizardStepIIFragment();
  }
}
