package com.ralvidex.finger.ui.commons.activities.base;

import android.app.Activity;

import com.ralvidex.finger.FingerApplication;
import com.ralvidex.finger.ui.ActivityModule;

import dagger.ObjectGraph;

import java.util.List;

/**
 * Builds the object graph of an activity and injects the activity with it.
 */
final class ActivityInjector {

  private final Activity activity;

  ActivityInjector(Activity activity) {
    this.activity = activity;
  }

  /**
   * Extends the application graph with an {@link ActivityModule} for this activity and then with
   * the given modules, injects the activity and returns the graph.
   */
  ObjectGraph plus(List<Object> modules) {
    ObjectGraph applicationGraph = FingerApplication.getInstance(activity).getObjectGraph();
    ObjectGraph activityGraph =
        applicationGraph.plus(new ActivityModule(activity)).plus(modules.toArray());
    activityGraph.inject(activity);
    return activityGraph;
  }
}
