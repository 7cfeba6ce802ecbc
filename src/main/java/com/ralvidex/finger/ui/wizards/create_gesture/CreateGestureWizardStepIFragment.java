/*
 * Gesture-drawing wizard step; newInstance returns a new fragment, and all behaviour comes from
 * BaseWizardCreateGestureStepFragment.
 */
package com.ralvidex.finger.ui.wizards.create_gesture;

import com.ralvidex.finger.ui.wizards.base.BaseWizardCreateGestureStepFragment;

public class CreateGestureWizardStepIFragment extends BaseWizardCreateGestureStepFragment {
  public static CreateGestureWizardStepIFragment newInstance() {
    return new CreateGestureWizardStepIFragment();
  }
}
