package com.ralvidex.finger.ui.wizard.indicator;

import android.view.View;

import butterknife.ButterKnife;

import com.ralvidex.finger.R;

/**
 * Binds the four step views by id. Each lookup is required, so a missing id makes inject fail.
 */
public class StepIndicatorContainerView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.ralvidex.finger.ui.wizard.indicator.StepIndicatorContainerView target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.step1View, "field 'step1View'");
    target.step1View = view;
    view = finder.findRequiredView(source, R.id.step2View, "field 'step2View'");
    target.step2View = view;
    view = finder.findRequiredView(source, R.id.step3View, "field 'step3View'");
    target.step3View = view;
    view = finder.findRequiredView(source, R.id.step4View, "field 'step4View'");
    target.step4View = view;
  }

  /**
   * Clears every reference so the container no longer holds the views.
   */
  public static void reset(com.ralvidex.finger.ui.wizard.indicator.StepIndicatorContainerView target) {
    target.step1View = null;
    target.step2View = null;
    target.step3View = null;
    target.step4View = null;
  }
}
