/*
 * Presenter for the navigation drawer. Its resume and pause hooks are called by the fragment and
 * do nothing.
 */
package com.ralvidex.finger.ui.commons.drawer;

import com.ralvidex.finger.ui.commons.presenter.BasePresenter;

public class NavigationDrawerPresenter extends BasePresenter {

  @Override
  public void onResume() {

  }

  @Override
  public void onPause() {

  }
}
