/*
 * Binds the view under the fb_like_view id into a FollowUsOnFacebookView's likeView field, and
 * clears that field again on reset.
 */
package com.ralvidex.finger.ui.commons.views.custom_view_dialogs.follow_us_facebook;

import android.view.View;

import butterknife.ButterKnife;

import com.ralvidex.finger.R;

public class FollowUsOnFacebookView$$ViewInjector<T extends FollowUsOnFacebookView> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is absent, so the layout must contain fb_like_view.
        view = finder.findRequiredView(source, R.id.fb_like_view, "field 'likeView'");
        target.likeView = finder.castView(view, R.id.fb_like_view, "field 'likeView'");
    }

    @Override
    public void reset(T target) {
        target.likeView = null;
    }
}
