package com.ralvidex.finger.ui.wizards.create_gesture.pages;

import android.support.v4.app.Fragment;

import com.ralvidex.finger.ui.wizards.create_gesture.CreateGestureWizardStepIIIFragment;

import me.panavtec.wizard.WizardPage;

/**
 * Builds a new CreateGestureWizardStepIIIFragment on every createFragment() call.
 * allowsBackNavigation() is always false.
 */
public class CreateGestureWizardStepIIIPage extends WizardPage {
    @Override public final Fragment createFragment() {
        return CreateGestureWizardStepIIIFragment.newInstance();
    }

    @Override public final boolean allowsBackNavigation() {
        return false;
    }
}
