/*
 * Static factory newInstance returns a new, argument-less fragment whose behaviour comes entirely
 * from BaseWizardCreateGestureStepFragment.
 */
package com.ralvidex.finger.ui.wizards.edit_gesture;

import com.ralvidex.finger.ui.wizards.base.BaseWizardCreateGestureStepFragment;

public class EditGestureWizardStepIIFragment extends BaseWizardCreateGestureStepFragment {
    public static EditGestureWizardStepIIFragment newInstance() {
        return new EditGestureWizardStepIIFragment();
    }
}
