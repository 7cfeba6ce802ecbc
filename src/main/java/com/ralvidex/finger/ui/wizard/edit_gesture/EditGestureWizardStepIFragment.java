/*
 * Step-one fragment of the edit wizard. Once its view exists it notifies the host through an
 * extended callback, so the host can fill in the gesture name and lock it.
 */
package com.ralvidex.finger.ui.wizard.edit_gesture;

import android.os.Bundle;
import android.view.View;

import com.ralvidex.finger.ui.wizard.WizardFragmentStepCallback;
import com.ralvidex.finger.ui.wizard.base.BaseWizardCreateGestureStepFragment;

public class EditGestureWizardStepIFragment extends BaseWizardCreateGestureStepFragment {

  public static EditGestureWizardStepIFragment newInstance() {
    return new EditGestureWizardStepIFragment();
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Only a host that implements the extended callback is notified; any other callback, including
    // null, fails instanceof and is skipped.
    if (callback instanceof EditGestureWizardStepIFragmentCallback) {
      ((EditGestureWizardStepIFragmentCallback) callback).onStepIFragmentViewCreated();
    }
  }

  /**
   * Fragment callback used to notify the activity when the view of the fragment has been created.
   */
  public interface EditGestureWizardStepIFragmentCallback extends WizardFragmentStepCallback {
    void onStepIFragmentViewCreated();
  }
}
