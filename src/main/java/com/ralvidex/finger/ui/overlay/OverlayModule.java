/*
 * Adds to ActivityModule a way to build OverlayPresenter. The bus, executor and interactors come
 * from the graph, while the view is the object passed to the constructor.
 */
package com.ralvidex.finger.ui.overlay;

import com.ralvidex.finger.core.interactors.InteractorExecutor;
import com.ralvidex.finger.domain.interactors.interactors_impl.LaunchActionInteractor;
import com.ralvidex.finger.domain.interactors.interactors_impl.RecogniseGestureInteractor;
import com.ralvidex.finger.ui.ActivityModule;
import com.ralvidex.finger.ui.lock_screen.LockScreenActivity;
import com.squareup.otto.Bus;

import dagger.Module;
import dagger.Provides;

@Module(
    injects = {
        OverlayActivity.class,
        LockScreenActivity.class
    },
    addsTo = ActivityModule.class,
    library = true
)
public class OverlayModule {

  // The view is captured once here, so every presenter this module builds reports to that same
  // view.
  private OverlayView view;

  public OverlayModule(OverlayView view) {
    this.view = view;
  }

  @Provides OverlayPresenter provideOverlayPresenter(Bus bus, InteractorExecutor executor,
      RecogniseGestureInteractor gestureInteractor, LaunchActionInteractor launchInteractor) {
    return new OverlayPresenter(bus, executor, gestureInteractor, launchInteractor, view);
  }
}
