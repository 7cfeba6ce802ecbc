package com.ralvidex.finger.ui.commons.views.custom_view_dialogs.donations_view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

public class DonationsView$$ViewInjector<T extends DonationsView> implements ButterKnife.Injector<T> {
  /**
   * All three views are required. A layout missing the toolbar, the list or the description view
   * throws here.
   */
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131689598, "field 'toolbar'");
    target.toolbar = finder.castView(view, 2131689598, "field 'toolbar'");
    view = finder.findRequiredView(source, 2131689677, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, 2131689677, "field 'recyclerView'");
    view = finder.findRequiredView(source, 2131689678, "method 'crowfundingDescriptionClicked'");
    // The listener holds the target view so it can build the dialog from its context.
    view.setOnClickListener(new DonationsView$$ViewInjector$1(this, target));
  }

  /**
   * Only the two fields are cleared. The click listener stays on its view.
   */
  @Override public void reset(T target) {
    target.toolbar = null;
    target.recyclerView = null;
  }
}
