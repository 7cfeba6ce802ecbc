package com.ralvidex.finger.ui.activities.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.ralvidex.finger.ui.AppContainer;
import com.ralvidex.finger.ui.commons.activities.base.BaseInjectableActivity;
import com.ralvidex.finger.ui.commons.activities.base.RefreshableView;
import com.ralvidex.finger.ui.delegates.SwipeRefreshActivityDelegate;

import es.oneoctopus.swiperefreshlayoutoverlay.SwipeRefreshLayoutOverlay;

import javax.inject.Inject;

/**
 * Activity base que delega en {@link SwipeRefreshActivityDelegate} la inclusión de un
 * {@link SwipeRefreshLayoutOverlay} en las actividades que la hereden.
 */
public abstract class SwipeRefreshActivity extends BaseInjectableActivity
    implements RefreshableView, SwipeRefreshLayoutOverlay.OnRefreshListener {

  @Inject AppContainer appContainer;
  @Inject SwipeRefreshActivityDelegate swipeRefreshActivityDelegate;

  /**
   * Subclass hooks below run inside this call, before a subclass's own onCreate body goes past
   * super, so overrides must not read state that body sets later. The listener is attached only
   * after includeSwipeLayout has been applied.
   */
  @Override protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    swipeRefreshActivityDelegate.onCreate(this, appContainer,
        doWorkAroundForTranslucentActionBar(), isRefreshable());
    swipeRefreshActivityDelegate.includeSwipeLayout(includeSwipeLayout());
    swipeRefreshActivityDelegate.getRefreshLayout().setOnRefreshListener(this);
  }

  /**
   * None of the setContentView overloads call super, so the delegate alone decides where the
   * content view is placed.
   */
  @Override public void setContentView(int layoutResID) {
    swipeRefreshActivityDelegate.setContentView(layoutResID);
  }

  @Override public void setContentView(View view) {
    // getLayoutParams() can be null for a view not yet attached; it is passed on unchanged.
    swipeRefreshActivityDelegate.setContentView(view, view.getLayoutParams());
  }

  @Override public void setContentView(View view, ViewGroup.LayoutParams params) {
    swipeRefreshActivityDelegate.setContentView(view, params);
  }

  @Override public void startRefreshing() {
    swipeRefreshActivityDelegate.startRefreshing();
  }

  @Override public void stopRefreshing() {
    swipeRefreshActivityDelegate.stopRefreshing();
  }

  public void setRefreshEnabled(final boolean refreshLayoutEnabled) {
    swipeRefreshActivityDelegate.setRefreshEnabled(refreshLayoutEnabled);
  }

  @Override public void onDestroy() {
    super.onDestroy();
    swipeRefreshActivityDelegate.onDestroy();
  }

  /**
   * Indica si el delegate debe incluir el layout de refresco.
   *
   * @return true por defecto.
   */
  protected boolean includeSwipeLayout() {
    return true;
  }

  /**
   * Indica si se debe aplicar el workaround para una action bar translúcida.
   *
   * @return true por defecto.
   */
  protected boolean doWorkAroundForTranslucentActionBar() {
    return true;
  }

  /**
   * Indica si la actividad soporta el refresco del contenido.
   *
   * @return true por defecto.
   */
  protected boolean isRefreshable() {
    return true;
  }

  /**
   * Does nothing by default; subclasses override it to react to a pull-to-refresh.
   */
  @Override public void onRefresh() {

  }
}
