package com.ralvidex.finger.ui.wizards.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.ralvidex.finger.R;

/**
 * Binds actionsRecyclerView, which the delegate binds too. A layout without that id makes
 * findRequiredView throw during inject.
 */
public class BaseWizardStepChooseActionFragment$$ViewInjector<T extends BaseWizardStepChooseActionFragment>
    implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.actionsRecyclerView, "field 'actionsRecyclerView'");
    target.actionsRecyclerView = finder.<RecyclerView>castView(view, R.id.actionsRecyclerView, "field 'actionsRecyclerView'");
  }

  @Override public void reset(T target) {
    // Cleared on view destruction so the old view is released.
    target.actionsRecyclerView = null;
  }
}
