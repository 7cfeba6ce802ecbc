/*
 * Fills a SyncView's toolbar and recyclerView fields from the toolbar and recycler_view ids of the
 * inflated source, and nulls both on reset.
 */
package com.ralvidex.finger.ui.commons.views.custom_view_dialogs.sync_view;

import android.view.View;

import butterknife.ButterKnife;

import com.ralvidex.finger.R;

public class SyncView$$ViewInjector<T extends SyncView> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        // Both views are required, so a layout lacking either id fails injection before SyncView's
        // setup can use them.
        view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
    }

    @Override
    public void reset(T target) {
        target.toolbar = null;
        target.recyclerView = null;
    }
}
