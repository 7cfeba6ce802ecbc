/*
 * Finds the gesture overlay that BaseWizardCreateGestureStepFragment needs in its inflated view
 * and casts it to GestureOverlayView. A layout without that id fails during inject, and reset
 * drops the reference when the view goes.
 */
package com.ralvidex.finger.ui.wizard.base;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.ralvidex.finger.R;

public class BaseWizardCreateGestureStepFragment$$ViewInjector<T extends com.ralvidex.finger.ui.wizard.base.BaseWizardCreateGestureStepFragment> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.gestures_overlay, "field 'gesturesOverlay'");
    target.gesturesOverlay = finder.castView(view, R.id.gestures_overlay, "field 'gesturesOverlay'");
  }

  @Override public void reset(T target) {
    target.gesturesOverlay = null;
  }
}
