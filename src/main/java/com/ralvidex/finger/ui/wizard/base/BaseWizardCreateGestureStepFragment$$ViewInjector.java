package com.ralvidex.finger.ui.wizard.base;

import android.gesture.GestureOverlayView;
import android.view.View;

import butterknife.ButterKnife;

import com.ralvidex.finger.R;

/**
 * gestures_overlay must exist in the fragment layout or findRequiredView throws. reset drops the
 * reference when the view is destroyed.
 */
public class BaseWizardCreateGestureStepFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final BaseWizardCreateGestureStepFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.gestures_overlay, "field 'gesturesOverlay'");
    target.gesturesOverlay = (GestureOverlayView) view;
  }

  public static void reset(BaseWizardCreateGestureStepFragment target) {
    target.gesturesOverlay = null;
  }
}
