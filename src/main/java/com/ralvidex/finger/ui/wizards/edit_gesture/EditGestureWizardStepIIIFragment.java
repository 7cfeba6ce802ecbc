/*
 * Static factory newInstance returns a new, argument-less fragment whose behaviour comes entirely
 * from BaseWizardStepIIIFragment.
 */
package com.ralvidex.finger.ui.wizards.edit_gesture;

import com.ralvidex.finger.ui.wizards.base.BaseWizardStepIIIFragment;

public class EditGestureWizardStepIIIFragment extends BaseWizardStepIIIFragment {
    public static EditGestureWizardStepIIIFragment newInstance() {
        return new EditGestureWizardStepIIIFragment();
    }
}
