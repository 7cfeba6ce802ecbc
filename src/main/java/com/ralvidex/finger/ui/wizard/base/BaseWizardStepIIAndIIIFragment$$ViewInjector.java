/*
 * Binds the gesture name label and value views of BaseWizardStepIIAndIIIFragment after the parent
 * injector binds the base fields, and clears both fields on reset.
 */
package com.ralvidex.finger.ui.wizard.base;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.ralvidex.finger.R;

public class BaseWizardStepIIAndIIIFragment$$ViewInjector<T extends com.ralvidex.finger.ui.wizard.base.BaseWizardStepIIAndIIIFragment> extends com.ralvidex.finger.ui.wizard.base.BaseWizardCreateGestureStepFragment$$ViewInjector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    // The superclass binds the fields declared in BaseWizardCreateGestureStepFragment first, and
    // this class adds only its own two.
    super.inject(finder, target, source);

    View view;
    // findRequiredView throws, quoting the field description, when the id is absent; castView
    // converts the view to the field's TextView type.
    view = finder.findRequiredView(source, R.id.gesture_name_label, "field 'gestureNameLabel'");
    target.gestureNameLabel = finder.castView(view, R.id.gesture_name_label, "field 'gestureNameLabel'");
    view = finder.findRequiredView(source, R.id.gesture_name, "field 'gestureName'");
    target.gestureName = finder.castView(view, R.id.gesture_name, "field 'gestureName'");
  }

  @Override public void reset(T target) {
    super.reset(target);

    // After reset, setGestureName finds the field null and ignores the call.
    target.gestureNameLabel = null;
    target.gestureName = null;
  }
}
