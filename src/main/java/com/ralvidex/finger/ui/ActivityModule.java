/*
 * Supplies per-activity objects to the graph that ActivityInjector builds for each activity. It
 * returns the activity passed to the constructor as is, and builds the managers that need the
 * activity from it. Each activity gets its own module instance, so @Singleton here means one
 * instance per activity graph, not one per application.
 */
package com.ralvidex.finger.ui;

import android.app.Activity;

import com.ralvidex.finger.FingerModule;
import com.ralvidex.finger.ui.animations.AnimationManager;
import com.ralvidex.finger.ui.commons.activities.base.BaseActivity;
import com.ralvidex.finger.ui.commons.activities.base.BaseInjectableActivity;
import com.ralvidex.finger.ui.commons.activities.base.BaseShowMessageActivity;
import com.ralvidex.finger.ui.commons.activities.base.SwipeRefreshActivity;
import com.ralvidex.finger.ui.delegates.UIDelegatesModule;
import com.ralvidex.finger.utils.BarTintManager;
import com.ralvidex.finger.utils.SnackBarManager;
import com.readystatesoftware.systembartint.SystemBarTintManager;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Module of the per-activity graph, added to the application graph by ActivityInjector. It binds
 * the activity itself and what the base activities inject. Activity modules add to this one.
 */
@Module(
    addsTo = FingerModule.class,
    includes = UIDelegatesModule.class,
    injects = {
        BaseInjectableActivity.class,
        BaseShowMessageActivity.class,
        BaseActivity.class,
        SwipeRefreshActivity.class
    },
    library = true
)
public class ActivityModule {

  // Held for as long as this module's graph lives, which is the life of the activity that built
  // it.
  private final Activity activity;

  public ActivityModule(Activity activity) {
    this.activity = activity;
  }

  @Provides @Singleton Activity provideActivity() {
    return activity;
  }

  @Provides @Singleton AnimationManager provideAnimationManager() {
    return new AnimationManager(activity);
  }

  @Provides @Singleton AppContainer provideAppContainer() {
    // AppContainer.DEFAULT is a shared constant, so every activity graph gets the same container.
    return AppContainer.DEFAULT;
  }

  @Provides @Singleton BarTintManager provideBarTintManager() {
    return new BarTintManager(activity);
  }

  @Provides @Singleton SnackBarManager provideSnackBarManager() {
    // Unlike the other managers, this one is built without the activity.
    return new SnackBarManager();
  }

  @Provides @Singleton SystemBarTintManager provideSystemBarTintManager() {
    return new SystemBarTintManager(activity);
  }
}
