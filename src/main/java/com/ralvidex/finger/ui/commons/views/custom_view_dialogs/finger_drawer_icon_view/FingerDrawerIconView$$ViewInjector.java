/*
 * Finds the recycler view of a FingerDrawerIconView by id and casts it into the view's
 * recyclerView field. reset sets that field back to null.
 */
package com.ralvidex.finger.ui.commons.views.custom_view_dialogs.finger_drawer_icon_view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

public class FingerDrawerIconView$$ViewInjector<T extends FingerDrawerIconView> implements ButterKnife.Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131689677, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, 2131689677, "field 'recyclerView'");
  }

  @Override public void reset(T target) {
    target.recyclerView = null;
  }
}
