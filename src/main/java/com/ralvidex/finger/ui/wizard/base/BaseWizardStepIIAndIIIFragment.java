/*
 * Shared base for wizard steps II and III that supplies their common layout with a gesture name
 * label and value. Both views are bound through view injection, and both are set to Roboto Regular
 * once the view exists. setGestureName fills in the name only while the value view is bound.
 */
package com.ralvidex.finger.ui.wizard.base;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.InjectView;

import com.ralvidex.finger.R;
import com.ralvidex.finger.tools.ToolsTypeFace;

public abstract class BaseWizardStepIIAndIIIFragment extends BaseWizardCreateGestureStepFragment {
  @InjectView(R.id.gesture_name_label) TextView gestureNameLabel;
  @InjectView(R.id.gesture_name) TextView gestureName;

  @Override
  protected View inflateLayout(LayoutInflater inflater, ViewGroup container) {
    return inflater.inflate(R.layout.fragment_create_gesture_step_ii_iii, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // initUI needs both injected TextViews to be non-null at this point.
    initUI();
  }

  private void initUI() {
    Typeface regularTypeFace = ToolsTypeFace.loadRobotoRegular(getActivity());
    gestureNameLabel.setTypeface(regularTypeFace);
    gestureName.setTypeface(regularTypeFace);
  }

  public void setGestureName(String gestureName) {
    // Before the view exists, or after the injector resets it, the field is null and the name is
    // dropped rather than kept.
    if (this.gestureName != null) {
      this.gestureName.setText(gestureName);
    }
  }
}
