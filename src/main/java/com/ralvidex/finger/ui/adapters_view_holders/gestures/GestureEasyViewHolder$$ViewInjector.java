/*
 * Binds a GestureEasyViewHolder's image and label fields to the views with ids image and label
 * found in the source, and sets both back to null on reset. Each view is looked up as required, so
 * a layout that lacks either id fails injection.
 */
package com.ralvidex.finger.ui.adapters_view_holders.gestures;

import android.view.View;

import butterknife.ButterKnife;

import com.ralvidex.finger.R;

public class GestureEasyViewHolder$$ViewInjector<T extends GestureEasyViewHolder>
    implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    view = finder.findRequiredView(source, R.id.label, "field 'label'");
    target.label = finder.castView(view, R.id.label, "field 'label'");
  }

  @Override public void reset(T target) {
    target.image = null;
    target.label = null;
  }
}
