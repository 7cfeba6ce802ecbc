package com.ralvidex.finger.ui.wizards.edit_gesture.pages;

import android.support.v4.app.Fragment;

import com.ralvidex.finger.ui.wizards.edit_gesture.EditGestureWizardStepIFragment;

import me.panavtec.wizard.WizardPage;

/**
 * Builds a new EditGestureWizardStepIFragment on every b() call. Among the edit pages, only this
 * a() returns true.
 */
public class EditGestureWizardStepIPage extends WizardPage {
    @Override public final Fragment b() {
        return EditGestureWizardStepIFragment.newInstance();
    }

    @Override public final boolean a() {
        return true;
    }
}
