/*
 * Binds the gesture overlay view from a step fragment's layout into its gesturesOverlay field on
 * inject, and sets that field back to null on reset; findRequiredView throws when the layout has
 * no gestures_overlay view.
 */
package com.ralvidex.finger.ui.wizards.base;

import android.gesture.GestureOverlayView;
import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.ralvidex.finger.R;

public class BaseWizardCreateGestureStepFragment$$ViewInjector<T extends BaseWizardCreateGestureStepFragment>
    implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.gestures_overlay, "field 'gesturesOverlay'");
    target.gesturesOverlay = finder.<GestureOverlayView>castView(view, R.id.gestures_overlay, "field 'gesturesOverlay'");
  }

  @Override public void reset(T target) {
    target.gesturesOverlay = null;
  }
}
