/*
 * Binds the overlay screen's gesture overlay and advert container fields to views found in the
 * given source, failing through the finder when a view is missing or of the wrong type; reset
 * nulls both fields so the views are released.
 */
package com.ralvidex.finger.ui.overlay;

import android.gesture.GestureOverlayView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

public class OverlayActivity$$ViewInjector<T extends OverlayActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131689691, "field 'gesturesOverlay'");
    target.gesturesOverlay = (GestureOverlayView) finder.castView(view, 2131689691, "field 'gesturesOverlay'");
    view = finder.findRequiredView(source, 2131689698, "field 'layoutAdvert'");
    target.layoutAdvert = (FrameLayout) finder.castView(view, 2131689698, "field 'layoutAdvert'");
  }

  @Override public void reset(T target) {
    target.gesturesOverlay = null;
    target.layoutAdvert = null;
  }
}
