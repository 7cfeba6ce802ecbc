/*
 * Fills an ActionItem's icon and label fields from the inflated view by id, and clears both again
 * on reset.
 */
package com.ralvidex.finger.ui.adapters.recycler_adapters.actions;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralvidex.finger.R;

// Generated code from Butter Knife. Do not modify!
public class ActionItem$$ViewInjector<T extends ActionItem> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView reports the quoted field name when no view with that id exists.
    view = finder.findRequiredView(source, R.id.icon, "field 'icon'");
    target.icon = (ImageView) view;
    view = finder.findRequiredView(source, R.id.label, "field 'label'");
    target.label = (TextView) view;
  }

  @Override public void reset(T target) {
    target.icon = null;
    target.label = null;
  }
}
