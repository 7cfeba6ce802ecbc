/*
 * Binds a TutorialView's toolbar, recyclerView and toolbarTitle fields from the inflated tutorial
 * layout by id, and sets all three back to null on reset.
 */
package com.ralvidex.finger.ui.commons.views.custom_view_dialogs.tutorials_view;

import android.view.View;

import butterknife.ButterKnife;

import com.ralvidex.finger.R;

public class TutorialView$$ViewInjector<T extends TutorialView> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
        // All three lookups are required, so a layout missing toolbar_title fails here even though
        // toolbar and recycler_view were found.
        view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
        target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    }

    @Override
    public void reset(T target) {
        target.toolbar = null;
        target.recyclerView = null;
        target.toolbarTitle = null;
    }
}
