package com.ralvidex.finger.ui.commons.views.donations_view;

import android.view.View;

import butterknife.ButterKnife;

public class DonationViewHolder$$ViewInjector<T extends DonationViewHolder>
    implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView throws when the view is missing, so a changed layout fails during
    // injection, not later.
    view = finder.findRequiredView(source, 2131492913, "field 'title'");
    target.title = finder.castView(view, 2131492913, "field 'title'");
    view = finder.findRequiredView(source, 2131492956, "field 'description'");
    target.description = finder.castView(view, 2131492956, "field 'description'");
    view = finder.findRequiredView(source, 2131492973, "field 'price'");
    target.price = finder.castView(view, 2131492973, "field 'price'");
  }

  @Override public void reset(T target) {
    // Nulling the three fields releases the views once the holder is reset.
    target.title = null;
    target.description = null;
    target.price = null;
  }
}
