/*
 * Binds the RecyclerView with id actionsRecyclerView into the delegate's package-visible field and
 * clears it on reset. attachFragment reads that field, so this injection must run first.
 */
package com.ralvidex.finger.ui.delegates;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.ralvidex.finger.R;

public class ChangeActionFragmentDelegate$$ViewInjector<T extends com.ralvidex.finger.ui.delegates.ChangeActionFragmentDelegate> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.actionsRecyclerView, "field 'actionsRecyclerView'");
    target.actionsRecyclerView = (android.support.v7.widget.RecyclerView) finder.castView(view, R.id.actionsRecyclerView, "field 'actionsRecyclerView'");
  }

  @Override public void reset(T target) {
    target.actionsRecyclerView = null;
  }
}
