/*
 * Binds the two text views of a donation row to the holder's title and description fields. Each
 * view is found in the source by its id and cast to the field's type; ButterKnife's
 * findRequiredView fails when a view is missing. reset sets both fields back to null.
 */
package com.ralvidex.finger.ui.commons.views.custom_view_dialogs.donations_view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

public class DonationViewHolder$$ViewInjector<T extends DonationViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131689561, "field 'title'");
    target.title = finder.castView(view, 2131689561, "field 'title'");
    view = finder.findRequiredView(source, 2131689615, "field 'description'");
    target.description = finder.castView(view, 2131689615, "field 'description'");
  }

  @Override public void reset(T target) {
    target.title = null;
    target.description = null;
  }
}
