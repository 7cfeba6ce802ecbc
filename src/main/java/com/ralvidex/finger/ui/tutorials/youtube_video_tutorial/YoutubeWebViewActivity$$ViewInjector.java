/*
 * Looks up the activity's container and toolbar title views by id and assigns them to its fields,
 * and clears those fields again on reset.
 */
package com.ralvidex.finger.ui.tutorials.youtube_video_tutorial;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.ralvidex.finger.R;

/**
 * Binds and releases the views of YoutubeWebViewActivity.
 */
public class YoutubeWebViewActivity$$ViewInjector<T extends YoutubeWebViewActivity>
    implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    // A view that is missing or has the wrong type fails here, with the field name in the message.
    target.container =
        (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.container, "field 'container'"),
            R.id.container, "field 'container'");
    target.toolbarTitle =
        (TextView) finder.castView(finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"),
            R.id.toolbar_title, "field 'toolbarTitle'");
  }

  @Override public void reset(T target) {
    target.container = null;
    target.toolbarTitle = null;
  }
}
