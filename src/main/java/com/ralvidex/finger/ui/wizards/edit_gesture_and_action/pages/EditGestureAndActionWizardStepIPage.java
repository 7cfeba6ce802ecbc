package com.ralvidex.finger.ui.wizards.edit_gesture_and_action.pages;

import android.support.v4.app.Fragment;

import com.ralvidex.finger.ui.wizards.create_gesture.CreateGestureWizardStepIFragment;

import me.panavtec.wizard.WizardPage;

/**
 * Page for the first step; it reuses the fragment from the create-gesture wizard.
 */
public class EditGestureAndActionWizardStepIPage extends WizardPage {

  @Override public final Fragment createFragment() {
    return CreateGestureWizardStepIFragment.newInstance();
  }

  @Override public final boolean allowsBackNavigation() {
    return false;
  }
}
