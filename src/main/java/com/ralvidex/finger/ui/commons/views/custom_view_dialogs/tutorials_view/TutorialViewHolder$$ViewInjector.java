/*
 * Binds the tv_title text view of a tutorial row into a TutorialViewHolder's title field, and
 * clears it on reset; a missing tv_title fails injection.
 */
package com.ralvidex.finger.ui.commons.views.custom_view_dialogs.tutorials_view;

import android.view.View;

import butterknife.ButterKnife;

import com.ralvidex.finger.R;

public class TutorialViewHolder$$ViewInjector<T extends TutorialViewHolder> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'title'");
        target.title = finder.castView(view, R.id.tv_title, "field 'title'");
    }

    @Override
    public void reset(T target) {
        target.title = null;
    }
}
