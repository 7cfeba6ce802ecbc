/*
 * Turns drawn gestures into launched actions. It hands work to interactors run by the executor,
 * and receives their outcomes as bus events, which it forwards to the view. Events reach it only
 * between register and unregister.
 */
package com.ralvidex.finger.ui.overlay;

import android.gesture.Gesture;

import com.ralvidex.finger.core.interactors.InteractorExecutor;
import com.ralvidex.finger.core.interactors.events.LaunchActionEvent;
import com.ralvidex.finger.domain.interactors.events.RecogniseGestureEvent;
import com.ralvidex.finger.domain.interactors.interactors_impl.LaunchActionInteractor;
import com.ralvidex.finger.domain.interactors.interactors_impl.RecogniseGestureInteractor;
import com.ralvidex.finger.ui.commons.presenter.BasePresenter;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

public class OverlayPresenter extends BasePresenter {

  private OverlayView view;

  private Bus bus;
  private InteractorExecutor executor;
  private RecogniseGestureInteractor gestureInteractor;
  private LaunchActionInteractor launchInteractor;

  /**
   * Makes register and unregister idempotent, so repeated calls never subscribe or unsubscribe
   * twice.
   */
  private boolean registered;

  public OverlayPresenter(Bus bus, InteractorExecutor executor,
      RecogniseGestureInteractor gestureInteractor, LaunchActionInteractor launchInteractor,
      OverlayView view) {
    this.bus = bus;
    this.executor = executor;
    this.gestureInteractor = gestureInteractor;
    this.launchInteractor = launchInteractor;
    this.view = view;
  }

  public final void register() {
    if (!registered) {
      bus.register(this);
      registered = true;
    }
  }

  /**
   * The same interactor instance is reused. The gesture must be set before execute, and a new call
   * may replace it while earlier work is still pending.
   */
  public final void recogniseGesture(Gesture gesture) {
    gestureInteractor.setGesture(gesture);
    executor.execute(gestureInteractor);
  }

  public final void launchAction(String actionName) {
    launchInteractor.setActionKey(actionName);
    executor.execute(launchInteractor);
  }

  /**
   * Unlike launchAction, this also flags the launch as coming from the lock screen before running
   * it.
   */
  public final void launchActionReset(String actionKey) {
    launchInteractor.setActionKey(actionKey);
    launchInteractor.markOnLockScreen();
    executor.execute(launchInteractor);
  }

  @Subscribe public void onActionLaunched(LaunchActionEvent event) {
    view.showLaunchResult(event.getResult());
  }

  @Subscribe public void onGestureRecognised(RecogniseGestureEvent event) {
    view.showRecognitionResult(event.getRecognitionResult(), event.getPrediction());
  }

  public final void unregister() {
    if (registered) {
      bus.unregister(this);
      registered = false;
    }
  }
}
