/*
 * Follows ButterKnife's Injector contract for StepIndicatorContainerView: inject looks up the four
 * step views by id into the target's fields, and reset sets them back to null.
 */
package com.ralvidex.finger.ui.wizard.indicator;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.ralvidex.finger.R;

public class StepIndicatorContainerView$$ViewInjector<T extends com.ralvidex.finger.ui.wizard.indicator.StepIndicatorContainerView> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails on an absent id; the quoted string names the field in that failure.
    view = finder.findRequiredView(source, R.id.step1View, "field 'step1View'");
    target.step1View = view;
    view = finder.findRequiredView(source, R.id.step2View, "field 'step2View'");
    target.step2View = view;
    view = finder.findRequiredView(source, R.id.step3View, "field 'step3View'");
    target.step3View = view;
    view = finder.findRequiredView(source, R.id.step4View, "field 'step4View'");
    target.step4View = view;
  }

  @Override public void reset(T target) {
    // Clearing the fields drops the references to the inflated views after unbinding.
    target.step1View = null;
    target.step2View = null;
    target.step3View = null;
    target.step4View = null;
  }
}
