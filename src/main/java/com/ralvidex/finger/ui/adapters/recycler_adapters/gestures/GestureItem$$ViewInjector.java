/*
 * Fills a GestureItem's image, label and action fields from the inflated view by id, and sets all
 * three to null on reset.
 */
package com.ralvidex.finger.ui.adapters.recycler_adapters.gestures;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralvidex.finger.R;

// Generated code from Butter Knife. Do not modify!
public class GestureItem$$ViewInjector<T extends GestureItem> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView reports the quoted field name if the id is missing, so all three views must
    // exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = (ImageView) view;
    view = finder.findRequiredView(source, R.id.label, "field 'label'");
    target.label = (TextView) view;
    view = finder.findRequiredView(source, R.id.action, "field 'action'");
    target.action = (TextView) view;
  }

  @Override public void reset(T target) {
    target.image = null;
    target.label = null;
    target.action = null;
  }
}
