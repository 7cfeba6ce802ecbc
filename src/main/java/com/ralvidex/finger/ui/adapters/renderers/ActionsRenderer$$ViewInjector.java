/*
 * Binds ActionsRenderer's icon and label fields to the R.id.icon and R.id.label views found under
 * the given source. findRequiredView fails when either view is missing, and reset sets both fields
 * back to null.
 */
package com.ralvidex.finger.ui.adapters.renderers;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralvidex.finger.R;

public class ActionsRenderer$$ViewInjector<T extends com.ralvidex.finger.ui.adapters.renderers.ActionsRenderer> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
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
