package com.ralvidex.finger.ui.wizards.edit_gesture.pages;

import android.support.v4.app.Fragment;

import com.ralvidex.finger.ui.wizards.edit_gesture.EditGestureWizardStepIIIFragment;

import me.panavtec.wizard.WizardPage;

/**
 * Builds a new EditGestureWizardStepIIIFragment on every createFragment() call.
 * allowsBackNavigation() is always false.
 */
public class EditGestureWizardStepIIIPage extends WizardPage {
    @Override public final Fragment createFragment() {
        return EditGestureWizardStepIIIFragment.newInstance();
    }

    @Override public final boolean allowsBackNavigation() {
        return false;
    }
}
