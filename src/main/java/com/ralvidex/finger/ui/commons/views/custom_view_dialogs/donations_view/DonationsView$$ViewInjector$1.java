package com.ralvidex.finger.ui.commons.views.custom_view_dialogs.donations_view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Click handler for the crowdfunding description view. The debouncing base ignores rapid repeat
 * taps, so one burst opens one dialog.
 */
class DonationsView$$ViewInjector$1 extends DebouncingOnClickListener {
  final DonationsView$$ViewInjector injector;
  final DonationsView view;

  DonationsView$$ViewInjector$1(DonationsView$$ViewInjector injector, DonationsView view) {
    this.injector = injector;
    this.view = view;
  }

  // Shows the crowdfunding explanation in a dialog
  @Override public final void doClick(View v) {
    // Built from the view's own context, so the dialog opens over the screen that hosts
    // DonationsView.
    new MaterialDialog.Builder(view.getContext())
        .content(view.getContext().getString(2131230999))
        .build()
        .show();
  }
}
