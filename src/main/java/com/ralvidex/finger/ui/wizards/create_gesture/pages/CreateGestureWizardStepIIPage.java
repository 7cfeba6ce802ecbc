package com.ralvidex.finger.ui.wizards.create_gesture.pages;

import android.support.v4.app.Fragment;

import com.ralvidex.finger.ui.wizards.create_gesture.CreateGestureWizardStepIIFragment;

import me.panavtec.wizard.WizardPage;

/**
 * Builds a new CreateGestureWizardStepIIFragment on every createFragment() call.
 * allowsBackNavigation() is always false.
 */
public class CreateGestureWizardStepIIPage extends WizardPage {
    @Override public final Fragment createFragment() {
        return CreateGestureWizardStepIIFragment.newInstance();
    }

    @Override public final boolean allowsBackNavigation() {
        return false;
    }
}
