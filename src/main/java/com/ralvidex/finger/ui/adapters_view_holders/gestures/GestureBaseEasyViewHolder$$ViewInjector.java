/*
 * Fills the image and label fields of a GestureBaseEasyViewHolder by finding each required view by
 * id in the source and casting it to the field's type, and reset sets both fields back to null.
 */
package com.ralvidex.finger.ui.adapters_view_holders.gestures;

import android.view.View;

import butterknife.ButterKnife;

public class GestureBaseEasyViewHolder$$ViewInjector<T extends GestureBaseEasyViewHolder>
        implements ButterKnife.Injector<T> {
  @Override
  public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131689557, "field 'image'");
    target.image = finder.castView(view, 2131689557, "field 'image'");
    view = finder.findRequiredView(source, 2131689596, "field 'label'");
    target.label = finder.castView(view, 2131689596, "field 'label'");
  }

  @Override
  public void reset(T target) {
    target.image = null;
    target.label = null;
  }
}
