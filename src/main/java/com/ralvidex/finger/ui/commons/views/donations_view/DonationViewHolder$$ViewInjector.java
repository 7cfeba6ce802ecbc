/*
 * Binds a DonationViewHolder's title, description and price fields to the views with ids tv_title,
 * tv_description and price in the source, and sets all three to null on reset. Each view is
 * required. The quoted field name appears in the error raised when a view is missing.
 */
package com.ralvidex.finger.ui.commons.views.donations_view;

import android.view.View;

import butterknife.ButterKnife;

import com.ralvidex.finger.R;

public class DonationViewHolder$$ViewInjector<T extends DonationViewHolder>
    implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'title'");
    target.title = finder.castView(view, R.id.tv_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.tv_description, "field 'description'");
    target.description = finder.castView(view, R.id.tv_description, "field 'description'");
    view = finder.findRequiredView(source, R.id.price, "field 'price'");
    target.price = finder.castView(view, R.id.price, "field 'price'");
  }

  @Override public void reset(T target) {
    target.title = null;
    target.description = null;
    target.price = null;
  }
}
