/*
 * Wizard page that supplies the choose-action step and allows back navigation from it; each
 * createFragment call builds a new fragment and hands it whatever delegate setDelegate stored
 * last.
 */
package com.ralvidex.finger.ui.wizards.create_gesture.pages;

import android.support.v4.app.Fragment;

import com.ralvidex.finger.ui.delegates.ChangeActionFragmentDelegate;
import com.ralvidex.finger.ui.wizards.create_gesture.CreateGestureWizardStepChooseActionFragment;

import me.panavtec.wizard.WizardPage;

public class CreateGestureWizardStepChooseActionPage extends WizardPage {
    /**
     * Stays null until setDelegate is called, so fragments built before then receive null.
     */
    private ChangeActionFragmentDelegate delegate;

    @Override public final Fragment createFragment() {
        CreateGestureWizardStepChooseActionFragment fragment =
                CreateGestureWizardStepChooseActionFragment.newInstance();
        fragment.setDelegate(delegate);
        return fragment;
    }

    @Override public final boolean allowsBackNavigation() {
        return true;
    }

    public final void setDelegate(ChangeActionFragmentDelegate delegate) {
        this.delegate = delegate;
    }
}
