/*
 * Binds YourFingerGesturesFragment's recyclerView and emptyListView to the views with ids
 * recycler_view and empty_list inside source, using ButterKnife's required lookup. It nulls both
 * fields in reset.
 */
package com.ralvidex.finger.ui.main;

import android.view.View;

import butterknife.ButterKnife;

import com.ralvidex.finger.R;

public class YourFingerGesturesFragment$$ViewInjector<T extends YourFingerGesturesFragment> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
        view = (View) finder.findRequiredView(source, R.id.empty_list, "field 'emptyList'");
        target.emptyListView = finder.castView(view, R.id.empty_list, "field 'emptyList'");
    }

    /**
     * Called through ButterKnife.reset in the fragment's onDestroyView, so the fragment stops
     * holding the destroyed views.
     */
    @Override public void reset(T target) {
        target.recyclerView = null;
        target.emptyListView = null;
    }
}
