/*
 * Binds BaseWizardActivity's view fields to its inflated layout through ButterKnife's Finder, and
 * wires the next button's clicks to onNextButtonClicked. Every lookup uses findRequiredView, so a
 * layout that lacks one of these ids fails during inject, and the quoted field name appears in the
 * message. castView casts each found view to the type of the field it fills. reset sets exactly
 * those fields back to null.
 */
package com.ralvidex.finger.ui.wizard.base;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.ralvidex.finger.R;

public class BaseWizardActivity$$ViewInjector<T extends com.ralvidex.finger.ui.wizard.base.BaseWizardActivity> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edit_text, "field 'gestureNameEditText'");
    target.gestureNameEditText = finder.castView(view, R.id.edit_text, "field 'gestureNameEditText'");
    view = finder.findRequiredView(source, R.id.gesture_desc, "field 'gestureDesc'");
    target.gestureDesc = finder.castView(view, R.id.gesture_desc, "field 'gestureDesc'");
    // The description names both the field and the method, because this one view serves both
    // bindings.
    view = finder.findRequiredView(source, R.id.wizard_next_button, "field 'wizardNextButton' and method 'onNextButtonClicked'");
    target.wizardNextButton = finder.castView(view, R.id.wizard_next_button, "field 'wizardNextButton'");
    // The listener captures target and passes every click to the abstract onNextButtonClicked, so
    // the subclass decides what next does.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onNextButtonClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.layoutAdvert, "field 'layoutAdvert'");
    target.layoutAdvert = finder.castView(view, R.id.layoutAdvert, "field 'layoutAdvert'");
    view = finder.findRequiredView(source, R.id.stepIndicatorView, "field 'stepIndicatorView'");
    target.stepIndicatorView = finder.castView(view, R.id.stepIndicatorView, "field 'stepIndicatorView'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.container, "field 'container'");
    target.container = finder.castView(view, R.id.container, "field 'container'");
    view = finder.findRequiredView(source, R.id.screenContainer, "field 'screenContainer'");
    target.screenContainer = finder.castView(view, R.id.screenContainer, "field 'screenContainer'");
  }

  /**
   * Clears the same eight fields that inject set, so the activity keeps no references to its views
   * afterwards.
   */
  @Override public void reset(T target) {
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
