package com.ralvidex.finger.ui.wizards.edit_gesture_and_action.pages;

import android.support.v4.app.Fragment;

import com.ralvidex.finger.ui.wizards.edit_gesture_and_action.EditGestureAndActionWizardStepIIIFragment;

import me.panavtec.wizard.WizardPage;

/**
 * Page for the first step; each call builds a new fragment.
 */
public class EditGestureAndActionWizardStepIPage extends WizardPage {

  @Override public final Fragment createFragment() {
    return EditGestureAndActionWizardStepIIIFragment.newInstance();
  }

  @Override public final boolean allowsBackNavigation() {
    return false;
  }
}
