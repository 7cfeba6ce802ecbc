/*
 * Wizard page that reuses the create-gesture wizard's step-two fragment as the second step here,
 * with back navigation turned off.
 */
package com.ralvidex.finger.ui.wizards.edit_gesture_and_action.pages;

import android.support.v4.app.Fragment;

import com.ralvidex.finger.ui.wizards.create_gesture.CreateGestureWizardStepIIFragment;

import me.panavtec.wizard.WizardPage;

public class EditGestureAndActionWizardStepIIPage extends WizardPage {

  @Override public final Fragment createFragment() {
    return CreateGestureWizardStepIIFragment.newInstance();
  }

  @Override public final boolean allowsBackNavigation() {
    return false;
  }
}
