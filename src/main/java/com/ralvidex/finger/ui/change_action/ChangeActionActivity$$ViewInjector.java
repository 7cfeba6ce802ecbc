/*
 * Butter Knife view binder that looks up two required views by id and stores them in the
 * activity's container and layoutAdvert fields. reset clears those same two fields.
 */
package com.ralvidex.finger.ui.change_action;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.ralvidex.finger.R;

public class ChangeActionActivity$$ViewInjector<T extends ChangeActionActivity> implements Injector<T> {
    @Override public void inject(Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the id is absent from source, so the layout must contain both
        // ids.
        view = finder.findRequiredView(source, R.id.container, "field 'container'");
        target.container = (FrameLayout) finder.castView(view, R.id.container, "field 'container'");
        view = finder.findRequiredView(source, R.id.layout_advert, "field 'layoutAdvert'");
        target.layoutAdvert = (LinearLayout) finder.castView(view, R.id.layout_advert, "field 'layoutAdvert'");
    }

    /**
     * Drops the view references so the activity no longer holds them after reset.
     */
    @Override public void reset(T target) {
        target.container = null;
        target.layoutAdvert = null;
    }
}
