/*
 * Binds the step fragment's four view fields from an inflated layout by numeric view id and clears
 * them again. The fragment's package-private fields must therefore stay visible to this class.
 */
package com.ralvidex.finger.ui.tutorials;

import android.view.View;

import butterknife.ButterKnife;

public class BaseTutorialStepFragment$$ViewInjector<T extends com.ralvidex.finger.ui.tutorials.BaseTutorialStepFragment> implements ButterKnife.Injector<T> {
  /**
   * Each lookup is a required one, so a layout that lacks any of the four ids fails here instead
   * of leaving a field null.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131689753, "field 'stepTitle'");
    target.titleView = finder.castView(view, 2131689753, "field 'stepTitle'");
    view = finder.findRequiredView(source, 2131689756, "field 'stepDescription'");
    target.descriptionView = finder.castView(view, 2131689756, "field 'stepDescription'");
    view = finder.findRequiredView(source, 2131689754, "field 'stepImage'");
    target.imageView = finder.castView(view, 2131689754, "field 'stepImage'");
    view = finder.findRequiredView(source, 2131689755, "field 'progressWheel'");
    target.progressWheel = finder.castView(view, 2131689755, "field 'progressWheel'");
  }

  /**
   * Nulls every bound view, so the fragment keeps no view references after a reset.
   */
  @Override public void reset(T target) {
    target.titleView = null;
    target.descriptionView = null;
    target.imageView = null;
    target.progressWheel = null;
  }
}
