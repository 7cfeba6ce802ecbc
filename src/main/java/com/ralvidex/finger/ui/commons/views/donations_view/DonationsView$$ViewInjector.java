package com.ralvidex.finger.ui.commons.views.donations_view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.afollestad.materialdialogs.MaterialDialog;

public class DonationsView$$ViewInjector<T extends DonationsView>
    implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the layout lacks the view, so a missing toolbar or list fails
    // at injection.
    view = finder.findRequiredView(source, 2131492938, "field 'toolbar'");
    target.toolbar = finder.castView(view, 2131492938, "field 'toolbar'");
    view = finder.findRequiredView(source, 2131492974, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, 2131492974, "field 'recyclerView'");
    // This view gets only a listener; no field holds it, so reset has nothing to clear for it.
    view = finder.findRequiredView(source, 2131492975, "method 'crowfundingDescriptionClicked'");
    // Debouncing ignores repeat clicks until the first has been handled, so one tap opens one
    // dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      // Shows the crowdfunding description in a dialog
      @Override public final void a() {
        new MaterialDialog.Builder(target.getContext())
            .b(target.getContext().getString(2131624056))
            .c()
            .show();
      }
    });
  }

  @Override public void reset(T target) {
    target.toolbar = null;
    target.recyclerView = null;
  }
}
