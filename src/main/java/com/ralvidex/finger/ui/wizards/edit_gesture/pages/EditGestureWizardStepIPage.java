package com.ralvidex.finger.ui.wizards.edit_gesture.pages;

import android.support.v4.app.Fragment;

import com.ralvidex.finger.ui.wizards.edit_gesture.EditGestureWizardStepIFragment;

import me.panavtec.wizard.WizardPage;

/**
 * Builds a new EditGestureWizardStepIFragment on every createFragment() call. Among the edit
 * pages, only this allowsBackNavigation() returns true.
 */
public class EditGestureWizardStepIPage extends WizardPage {
    @Override public final Fragment createFragment() {
        return EditGestureWizardStepIFragment.newInstance();
    }

    @Override public final boolean allowsBackNavigation() {
        return true;
    }
}
