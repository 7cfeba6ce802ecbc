package com.ralvidex.finger.ui.wizards.edit_gesture.pages;

import android.support.v4.app.Fragment;

import com.ralvidex.finger.ui.wizards.edit_gesture.EditGestureWizardStepIIFragment;

import me.panavtec.wizard.WizardPage;

/**
 * Builds a new EditGestureWizardStepIIFragment on every createFragment() call.
 * allowsBackNavigation() is always false.
 */
public class EditGestureWizardStepIIPage extends WizardPage {
    @Override public final Fragment createFragment() {
        return EditGestureWizardStepIIFragment.newInstance();
    }

    @Override public final boolean allowsBackNavigation() {
        return false;
    }
}
