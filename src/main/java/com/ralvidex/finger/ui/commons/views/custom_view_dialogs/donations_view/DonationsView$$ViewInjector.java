/*
 * Wires a DonationsView to its inflated layout. It finds the toolbar and recycler view by id and
 * stores them in the view's fields. It also attaches a click listener to a third view that opens a
 * dialog with an explanatory text. reset clears only the two fields; the click listener stays on
 * its view.
 */
package com.ralvidex.finger.ui.commons.views.custom_view_dialogs.donations_view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

import com.afollestad.materialdialogs.MaterialDialog;

public class DonationsView$$ViewInjector<T extends DonationsView> implements ButterKnife.Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131689598, "field 'toolbar'");
    target.toolbar = finder.castView(view, 2131689598, "field 'toolbar'");
    view = finder.findRequiredView(source, 2131689677, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, 2131689677, "field 'recyclerView'");
    view = finder.findRequiredView(source, 2131689678, "method 'crowfundingDescriptionClicked'");
    // The listener keeps the target so that each click can read the target's context when it
    // builds the dialog.
    view.setOnClickListener(new CrowdfundingDescriptionClickListener(this, target));
  }

  @Override public void reset(T target) {
    target.toolbar = null;
    target.recyclerView = null;
  }

  static class CrowdfundingDescriptionClickListener extends DebouncingOnClickListener {
    final DonationsView$$ViewInjector injector;
    final DonationsView view;

    CrowdfundingDescriptionClickListener(DonationsView$$ViewInjector injector, DonationsView view) {
      this.injector = injector;
      this.view = view;
    }

    // Shows the crowdfunding explanation in a dialog
    @Override public final void doClick(View v) {
      // Each click builds and shows a new dialog. DebouncingOnClickListener drops clicks that
      // arrive in quick succession, so a quick double tap opens only one dialog.
      new MaterialDialog.Builder(view.getContext())
          .content(view.getContext().getString(2131230999))
          .build()
          .show();
    }
  }
}
