/*
 * Finds the icon image view of a drawer icon cell by id and casts it into the holder's icon field.
 * reset sets that field back to null.
 */
package com.ralvidex.finger.ui.commons.views.custom_view_dialogs.finger_drawer_icon_view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

public class FingerDrawerIconViewHolder$$ViewInjector<T extends FingerDrawerIconViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131689560, "field 'icon'");
    target.icon = finder.castView(view, 2131689560, "field 'icon'");
  }

  @Override public void reset(T target) {
    target.icon = null;
  }
}
