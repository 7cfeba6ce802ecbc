/*
 * Lets an activity optionally wrap its content in a swipe-to-refresh overlay and drive the
 * overlay's progress indicator through RefreshableView. The expected order is onCreate, then
 * includeSwipeLayout, then a setContentView overload, and finally onDestroy. Once the overlay is
 * included, containerView points at it, so later content is added inside the overlay. Setting
 * content then applies the translucent-bar margin, disables swiping and sets the progress colours.
 * The refresh methods depend on refreshLayout, which stays null unless includeSwipeLayout was
 * called with true.
 */
package com.ralvidex.finger.ui.delegates;

import android.app.Activity;
import android.content.res.TypedArray;
import android.view.View;
import android.view.ViewGroup;

import com.ralvidex.finger.R;
import com.ralvidex.finger.ui.AppContainer;
import com.ralvidex.finger.ui.commons.activities.base.RefreshableView;
import com.readystatesoftware.systembartint.SystemBarTintManager;

import es.oneoctopus.swiperefreshlayoutoverlay.SwipeRefreshLayoutOverlay;

public class SwipeRefreshActivityDelegate implements RefreshableView {
  private SwipeRefreshLayoutOverlay refreshLayout;
  /**
   * Where content views are added: first the app container's content view, then the overlay once
   * it is included.
   */
  private ViewGroup containerView;

  private Activity activity;
  private boolean doWorkAroundForTranslucentActionBar;
  /**
   * When false, setRefreshEnabled keeps swiping disabled even when asked to enable it.
   */
  private boolean isRefreshable;
  /**
   * Saved by startRefreshing so that stopRefreshing can restore the enabled state it found.
   */
  private boolean refreshEnabledBeforeRefreshing;

  public void onCreate(Activity activity, AppContainer appContainer,
      boolean doWorkAroundForTranslucentActionBar, boolean isRefreshable) {
    this.activity = activity;
    this.doWorkAroundForTranslucentActionBar = doWorkAroundForTranslucentActionBar;
    this.isRefreshable = isRefreshable;
    containerView = appContainer.getContentView(activity);
  }

  /**
   * The parameter decides whether the overlay is inflated, not the isRefreshable field. The
   * overlay is inflated into the current container and then found by its id.
   */
  public void includeSwipeLayout(boolean isRefreshable) {
    if (isRefreshable) {

      activity.getLayoutInflater().inflate(R.layout.activity_swipe_refresh, containerView);
      refreshLayout = (SwipeRefreshLayoutOverlay) containerView.findViewById(R.id.swipe_container);
      // From here on, content goes into the overlay rather than the outer container.
      containerView = refreshLayout;
    }
  }

  //To be used when want to add a position fixed layout in the sidingActivity
  public View setContentViewForSlidingActivity(int layoutId) {
    // attachToRoot is false, so containerView supplies the layout params but the view comes back
    // unattached for the caller to place.
    return activity.getLayoutInflater().inflate(layoutId, containerView, false);
  }

  public void setContentView(int layoutResId) {
    // Inflating against containerView without attaching gives the root view its layout params,
    // which the one-argument overload then passes to addView.
    View rootView = activity.getLayoutInflater().inflate(layoutResId, containerView, false);
    setContentView(rootView);
  }

  public void setContentView(View view) {
    setContentView(view, view.getLayoutParams());
  }

  public void setContentView(View view, ViewGroup.LayoutParams params) {
    containerView.addView(view, params);
    // The swipe options are reapplied each time content is set, so a second setContentView call
    // disables refresh again.
    if (refreshLayout != null) {
      initSwipeOptions();
    }
  }

  private void initSwipeOptions() {
    doWorkAroundForTranslucentActionBar();
    setRefreshEnabled(false); //Disable refresh by default
    setSwipeRefreshLayoutColors(refreshLayout);
  }

  private void doWorkAroundForTranslucentActionBar() {
    if (doWorkAroundForTranslucentActionBar) {
      if (checkTranslucentActionBar()) {
        SystemBarTintManager tintManager = new SystemBarTintManager(activity);
        SystemBarTintManager.SystemBarConfig config = tintManager.getConfig();
        // For example, a 56 px action bar and a 25 px status bar give an 81 px top margin, which
        // keeps the indicator below both bars.
        int topMargin = config.getActionBarHeight() + config.getStatusBarHeight();
        refreshLayout.setTopMargin(topMargin);
      }
    }
  }

  private boolean checkTranslucentActionBar() {
    // getIdentifier returns 0 when the platform defines no bool resource with this name.
    int id = activity.getResources().
        getIdentifier("config_enableTranslucentDecor", "bool", "android");

    if (id == 0) {
      // no translucent theming compiled in to android
      return false;
    } else {
      // read resource to determine if translucency is enabled
      return activity.getResources().getBoolean(id);
    }
  }

  protected void setSwipeRefreshLayoutColors(SwipeRefreshLayoutOverlay refreshLayout) {
    // The first four entries of progress_colors are read as colour resource ids, and a missing
    // entry yields the default 0. recycle releases the TypedArray once the ids have been read.
    TypedArray colorArray = activity.getResources().obtainTypedArray(R.array.progress_colors);
    refreshLayout.setColorScheme(colorArray.getResourceId(0, 0), colorArray.getResourceId(1, 0),
        colorArray.getResourceId(2, 0), colorArray.getResourceId(3, 0));
    colorArray.recycle();
  }

  @Override
  public void startRefreshing() {
    // The enabled state is recorded before swiping is turned off for the duration of the refresh.
    refreshEnabledBeforeRefreshing = isRefreshEnabled();
    showSwipeProgress();
    setRefreshEnabled(false);
  }

  @Override
  public void stopRefreshing() {
    // Refresh is re-enabled only if it was enabled when startRefreshing turned it off.
    hideSwipeProgress();
    if (refreshEnabledBeforeRefreshing) {
      setRefreshEnabled(true);
    }
  }

  private void showSwipeProgress() {
    refreshLayout.setRefreshing(true);
  }

  private void hideSwipeProgress() {
    refreshLayout.setRefreshing(false);
  }

  public boolean isRefreshEnabled() {
    // Returns false when no overlay was included.
    return refreshLayout != null && refreshLayout.isEnabled();
  }

  public void setRefreshEnabled(boolean refreshLayoutEnabled) {
    if (refreshLayout != null) {
      // Enables swiping only when this is requested, no refresh is showing and the activity is
      // refreshable; every other case disables it. For example, stopRefreshing hides the progress
      // first, so isRefreshing() is false by the time it asks to re-enable.
      if (refreshLayoutEnabled && !refreshLayout.isRefreshing() && isRefreshable) {
        refreshLayout.setEnabled(true);
      } else {
        refreshLayout.setEnabled(false);
      }
    }
  }

  public ViewGroup getContainerView() {
    return containerView;
  }

  public SwipeRefreshLayoutOverlay getRefreshLayout() {
    return refreshLayout;
  }

  /**
   * Clears the activity and view references, so the delegate cannot set content or refresh after
   * this.
   */
  public void onDestroy() {
    containerView = null;
    activity = null;
    refreshLayout = null;
  }
}
