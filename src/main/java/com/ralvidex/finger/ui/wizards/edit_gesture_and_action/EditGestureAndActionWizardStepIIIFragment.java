/*
 * Static factory newInstance returns a new, argument-less fragment, with all of its behaviour
 * inherited from BaseWizardStepIIIFragment.
 */
package com.ralvidex.finger.ui.wizards.edit_gesture_and_action;

import com.ralvidex.finger.ui.wizards.base.BaseWizardStepIIIFragment;

public class EditGestureAndActionWizardStepIIIFragment extends BaseWizardStepIIIFragment {
  public static EditGestureAndActionWizardStepIIIFragment newInstance() {
    return new EditGestureAndActionWizardStepIIIFragment();
  }
}
