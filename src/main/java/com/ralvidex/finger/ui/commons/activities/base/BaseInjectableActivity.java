/*
 * Gives each activity its own object graph, built in onCreate from ActivityInjector plus the
 * modules a subclass returns, and dropped on destroy.
 */
package com.ralvidex.finger.ui.commons.activities.base;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;

import dagger.ObjectGraph;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity which configures the logic to add DI functionality to all app's activities
 */
public abstract class BaseInjectableActivity extends ActionBarActivity {

  private ObjectGraph objectGraph;

  protected List<Object> getInjectionModules() {
    return getModules();
  }

  /**
   * Defaults to no extra modules; subclasses override to add their own.
   */
  protected List<Object> getModules() {
    return new ArrayList<Object>();
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    objectGraph = new ActivityInjector(this).plus(getInjectionModules());
    super.onCreate(savedInstanceState);
  }

  @Override public void onDestroy() {
    objectGraph = null;
    super.onDestroy();
  }
}
