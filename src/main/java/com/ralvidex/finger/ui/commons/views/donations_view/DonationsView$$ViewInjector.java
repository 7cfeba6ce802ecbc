/*
 * Connects a DonationsView to its inflated layout. It fills the toolbar and recyclerView fields
 * and puts a click listener on the crowdfunding description view, which opens a dialog containing
 * the crowdfunding explanation. reset clears only the two fields.
 */
package com.ralvidex.finger.ui.commons.views.donations_view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ralvidex.finger.R;

public class DonationsView$$ViewInjector<T extends DonationsView>
    implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.crowdfunding_description, "method 'crowfundingDescriptionClicked'");
    // The debouncing listener drops clicks that arrive too close together, so a quick double tap
    // opens only one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      // Shows the crowdfunding description in a dialog
      @Override public final void doClick(View v) {
        // Built from the view's own context, so the dialog opens in whatever window hosts the
        // DonationsView.
        new MaterialDialog.Builder(target.getContext())
            .content(target.getContext().getString(R.string.crowdfunding_explanation))
            .build()
            .show();
      }
    });
  }

  @Override public void reset(T target) {
    target.toolbar = null;
    target.recyclerView = null;
  }
}
