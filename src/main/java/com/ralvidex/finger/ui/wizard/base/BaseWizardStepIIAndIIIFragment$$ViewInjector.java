package com.ralvidex.finger.ui.wizard.base;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralvidex.finger.R;

public class BaseWizardStepIIAndIIIFragment$$ViewInjector {
  /**
   * Injects the parent class's views first, then this class's. findRequiredView fails when the
   * layout lacks an id.
   */
  public static void inject(ButterKnife.Finder finder, com.ralvidex.finger.ui.wizard.base.BaseWizardStepIIAndIIIFragment target, Object source) {
    BaseWizardCreateGestureStepFragment$$ViewInjector.inject(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.gesture_name_label, "field 'gestureNameLabel'");
    target.gestureNameLabel = (TextView) view;
    view = finder.findRequiredView(source, R.id.gesture_name, "field 'gestureName'");
    target.gestureName = (TextView) view;
  }

  /**
   * Clears fields in the same order as inject, so the fragment holds no views after reset.
   */
  public static void reset(com.ralvidex.finger.ui.wizard.base.BaseWizardStepIIAndIIIFragment target) {
    BaseWizardCreateGestureStepFragment$$ViewInjector.reset(target);

    target.gestureNameLabel = null;
    target.gestureName = null;
  }
}
