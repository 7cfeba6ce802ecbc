/*
 * Fills the icon and label fields of an ActionEasyViewHolder by finding each required view by id
 * in the source and casting it to the field's type, and reset sets both fields back to null.
 */
package com.ralvidex.finger.ui.adapters_view_holders.actions;

import android.view.View;

import butterknife.ButterKnife;

public class ActionEasyViewHolder$$ViewInjector<T extends ActionEasyViewHolder>
        implements ButterKnife.Injector<T> {
  @Override
  public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131689560, "field 'icon'");
    target.icon = finder.castView(view, 2131689560, "field 'icon'");
    view = finder.findRequiredView(source, 2131689596, "field 'label'");
    target.label = finder.castView(view, 2131689596, "field 'label'");
  }

  @Override
  public void reset(T target) {
    target.icon = null;
    target.label = null;
  }
}
