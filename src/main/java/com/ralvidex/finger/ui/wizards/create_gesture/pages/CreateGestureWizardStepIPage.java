package com.ralvidex.finger.ui.wizards.create_gesture.pages;

import android.support.v4.app.Fragment;

import com.ralvidex.finger.ui.wizards.create_gesture.CreateGestureWizardStepIFragment;

import me.panavtec.wizard.WizardPage;

/**
 * Builds a new CreateGestureWizardStepIFragment on every createFragment() call.
 * allowsBackNavigation() is always false.
 */
public class CreateGestureWizardStepIPage extends WizardPage {
    @Override public final Fragment createFragment() {
        return CreateGestureWizardStepIFragment.newInstance();
    }

    @Override public final boolean allowsBackNavigation() {
        return false;
    }
}
