package com.ralvidex.finger.ui.adapters_view_holders.gestures;

import android.view.View;

import butterknife.ButterKnife;

public class GestureEasyViewHolder$$ViewInjector<T extends GestureEasyViewHolder>
    implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView throws if the layout lacks this view.
    view = finder.findRequiredView(source, 2131492909, "field 'image'");
    target.image = finder.castView(view, 2131492909, "field 'image'");
    view = finder.findRequiredView(source, 2131492937, "field 'label'");
    target.label = finder.castView(view, 2131492937, "field 'label'");
  }

  @Override public void reset(T target) {
    // Clearing the fields drops the holder's references to the views.
    target.image = null;
    target.label = null;
  }
}
