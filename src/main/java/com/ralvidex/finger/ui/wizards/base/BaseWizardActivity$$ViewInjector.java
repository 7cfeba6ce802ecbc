/*
 * Binds the eight @InjectView fields of a BaseWizardActivity to views found in source, and sends
 * clicks on the next button to onNextButtonClicked. Every lookup is required, so inject only works
 * once the layout holding all eight ids is in place. reset nulls the same fields so the activity
 * stops holding the views.
 */
package com.ralvidex.finger.ui.wizards.base;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

import com.ralvidex.finger.R;

public class BaseWizardActivity$$ViewInjector<T extends com.ralvidex.finger.ui.wizards.base.BaseWizardActivity> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is absent, and
    // castView converts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.additional_info_text, "field 'gestureNameEditText'");
    target.gestureNameEditText = finder.castView(view, R.id.additional_info_text, "field 'gestureNameEditText'");
    view = finder.findRequiredView(source, R.id.stepIndicator, "field 'stepIndicatorView'");
    target.stepIndicatorView = finder.castView(view, R.id.stepIndicator, "field 'stepIndicatorView'");
    // The ids differ here: stepIndicator above fills stepIndicatorView, while step_indicator fills
    // gestureDesc.
    view = finder.findRequiredView(source, R.id.step_indicator, "field 'gestureDesc'");
    target.gestureDesc = finder.castView(view, R.id.step_indicator, "field 'gestureDesc'");
    // The view found here gets both the field and the click listener, and the listener calls
    // through target.
    view = finder.findRequiredView(source, R.id.wizard_next_button, "field 'wizardNextButton' and method 'onNextButtonClicked'");
    target.wizardNextButton = finder.castView(view, R.id.wizard_next_button, "field 'wizardNextButton'");
    // The debouncing listener collapses taps within one frame only; a later second tap is stopped
    // by onNextButtonClicked, which disables the button.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onNextButtonClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.layout_advert, "field 'layoutAdvert'");
    target.layoutAdvert = finder.castView(view, R.id.layout_advert, "field 'layoutAdvert'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.container, "field 'container'");
    target.container = finder.castView(view, R.id.container, "field 'container'");
    view = finder.findRequiredView(source, R.id.screen_container, "field 'screenContainer'");
    target.screenContainer = finder.castView(view, R.id.screen_container, "field 'screenContainer'");
  }

  /**
   * Clears exactly the eight fields set by inject; the click listener stays on the button view.
   */
  @Override public void reset(T target) {
    target.gestureNameEditText = null;
    target.stepIndicatorView = null;
    target.gestureDesc = null;
    target.wizardNextButton = null;
    target.layoutAdvert = null;
    target.title = null;
    target.container = null;
    target.screenContainer = null;
  }
}
