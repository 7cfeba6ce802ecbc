/*
 * Binds the tv_title and tv_description text views of a sync row into a SyncViewHolder's title and
 * description, and clears both on reset.
 */
package com.ralvidex.finger.ui.commons.views.custom_view_dialogs.sync_view;

import android.view.View;

import butterknife.ButterKnife;

import com.ralvidex.finger.R;

public class SyncViewHolder$$ViewInjector<T extends SyncViewHolder> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Both ids are required; a row layout missing either one fails injection when the holder
        // is built.
        view = finder.findRequiredView(source, R.id.tv_title, "field 'title'");
        target.title = finder.castView(view, R.id.tv_title, "field 'title'");
        view = finder.findRequiredView(source, R.id.tv_description, "field 'description'");
        target.description = finder.castView(view, R.id.tv_description, "field 'description'");
    }

    @Override
    public void reset(T target) {
        target.title = null;
        target.description = null;
    }
}
