/*
 * Wizard page that creates the choose-action fragment and hands it the stored delegate. Call
 * setDelegate before createFragment: the delegate is passed only at creation, so a later
 * setDelegate does not reach a fragment that already exists.
 */
package com.ralvidex.finger.ui.wizards.edit_gesture_and_action.pages;

import android.support.v4.app.Fragment;

import com.ralvidex.finger.ui.delegates.ChangeActionFragmentDelegate;
import com.ralvidex.finger.ui.wizards.edit_gesture_and_action.EditGestureAndActionWizardStepChooseActionFragment;

import me.panavtec.wizard.WizardPage;

public class EditGestureAndActionWizardStepChooseActionPage extends WizardPage {
  private EditGestureAndActionWizardStepChooseActionFragment mFragment;
  private ChangeActionFragmentDelegate delegate;

  @Override public final Fragment createFragment() {
    mFragment = EditGestureAndActionWizardStepChooseActionFragment.newInstance();
    mFragment.setDelegate(delegate);
    return mFragment;
  }

  /**
   * Unlike the other steps of this wizard, this step lets the user go back.
   */
  @Override public final boolean allowsBackNavigation() {
    return true;
  }

  public final void setDelegate(ChangeActionFragmentDelegate delegate) {
    this.delegate = delegate;
  }
}
