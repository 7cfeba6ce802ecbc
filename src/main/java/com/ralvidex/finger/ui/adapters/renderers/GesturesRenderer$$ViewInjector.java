/*
 * Binds GesturesRenderer's three views from the inflated row, each of which must be present:
 * R.id.image to image, R.id.text1 to label and R.id.text2 to action. reset sets all three fields
 * back to null.
 */
package com.ralvidex.finger.ui.adapters.renderers;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralvidex.finger.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public class GesturesRenderer$$ViewInjector<T extends com.ralvidex.finger.ui.adapters.renderers.GesturesRenderer> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = (CircularImageView) view;
    // The id and the field names differ here: text1 backs label and text2 backs action.
    view = finder.findRequiredView(source, R.id.text1, "field 'label'");
    target.label = (TextView) view;
    view = finder.findRequiredView(source, R.id.text2, "field 'action'");
    target.action = (TextView) view;
  }

  @Override public void reset(T target) {
    target.image = null;
    target.label = null;
    target.action = null;
  }
}
