package com.ralvidex.finger.ui.wizard.base;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralvidex.finger.R;
import com.ralvidex.finger.ui.wizard.indicator.StepIndicatorContainerView;
import com.rengwuxian.materialedittext.MaterialEditText;

/**
 * Each findRequiredView throws if its id is absent, so all eight views must exist in the
 * activity's layout.
 */
public class BaseWizardActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final BaseWizardActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edit_text, "field 'gestureNameEditText'");
    target.gestureNameEditText = (MaterialEditText) view;
    view = finder.findRequiredView(source, R.id.gesture_desc, "field 'gestureDesc'");
    target.gestureDesc = (TextView) view;
    // Clicks go to the abstract onNextButtonClicked, so the concrete subclass decides what Next
    // does.
    view = finder.findRequiredView(source, R.id.wizard_next_button, "field 'wizardNextButton' and method 'onNextButtonClicked'");
    target.wizardNextButton = (Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onNextButtonClicked();
        }
      });
    target.layoutAdvert = (LinearLayout) finder.findRequiredView(source, R.id.layoutAdvert, "field 'layoutAdvert'");
    view = finder.findRequiredView(source, R.id.stepIndicatorView, "field 'stepIndicatorView'");
    target.stepIndicatorView = (StepIndicatorContainerView) view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (TextView) view;
    view = finder.findRequiredView(source, R.id.container, "field 'container'");
    target.container = (FrameLayout) view;
    view = finder.findRequiredView(source, R.id.screenContainer, "field 'screenContainer'");
    target.screenContainer = (LinearLayout) view;
  }

  /**
   * After reset every bound view is null, and any later use of these fields throws
   * NullPointerException.
   */
  public static void reset(BaseWizardActivity target) {
    target.gestureNameEditText = null;
    target.gestureDesc = null;
    target.wizardNextButton = null;
    target.layoutAdvert = null;
    target.stepIndicatorView = null;
    target.title = null;
    target.container = null;
    target.screenContainer = null;
  }
}
