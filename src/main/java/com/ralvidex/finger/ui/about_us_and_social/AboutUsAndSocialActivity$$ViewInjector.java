/*
 * Binds the two layout views onto the activity's container and layoutAdvert fields. inject looks
 * up each one as a required view in source and casts it onto its field, and reset clears both
 * fields.
 */
package com.ralvidex.finger.ui.about_us_and_social;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class AboutUsAndSocialActivity$$ViewInjector<T extends AboutUsAndSocialActivity> implements Injector<T> {

  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131689597, "field 'container'");
    target.container = finder.castView(view, 2131689597, "field 'container'");
    view = finder.findRequiredView(source, 2131689698, "field 'layoutAdvert'");
    target.layoutAdvert = finder.castView(view, 2131689698, "field 'layoutAdvert'");
  }

  @Override public void reset(T target) {
    target.container = null;
    target.layoutAdvert = null;
  }
}
