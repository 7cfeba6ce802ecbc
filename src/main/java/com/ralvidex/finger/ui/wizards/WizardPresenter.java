/*
 * Starts gesture add and delete work on an InteractorExecutor and reports completion to a
 * WizardView. Each action copies its arguments onto an injected interactor and hands that
 * interactor to the executor. Results come back as AddGestureEvent or DeleteGestureEvent on the
 * Otto bus, and they reach this presenter only between register and unregister.
 */
package com.ralvidex.finger.ui.wizards;

import android.gesture.Gesture;

import com.ralvidex.finger.core.interactors.InteractorExecutor;
import com.ralvidex.finger.core.interactors.events.AddGestureEvent;
import com.ralvidex.finger.core.interactors.events.DeleteGestureEvent;
import com.ralvidex.finger.domain.interactors.interactors_impl.AddGestureInteractor;
import com.ralvidex.finger.domain.interactors.interactors_impl.DeleteGestureInteractor;
import com.ralvidex.finger.ui.commons.presenter.BasePresenter;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

/**
 * View-agnostic interactions for adding and deleting gestures.
 */
public class WizardPresenter extends BasePresenter {

  private InteractorExecutor executor;
  private AddGestureInteractor addGestureInteractor;
  private DeleteGestureInteractor deleteGestureInteractor;
  private WizardView view;
  private Bus bus;

  public WizardPresenter(Bus bus, InteractorExecutor executor,
      AddGestureInteractor addGestureInteractor,
      DeleteGestureInteractor deleteGestureInteractor, WizardView view) {
    this.bus = bus;
    this.executor = executor;
    this.addGestureInteractor = addGestureInteractor;
    this.deleteGestureInteractor = deleteGestureInteractor;
    this.view = view;
  }

  @Override
  public final void register() {
    bus.register(this);
  }

  /**
   * Deletes a gesture.
   *
   * @param name the name of the gesture.
   */
  public final void deleteGesture(String name, boolean isEditingGestureAndAction) {
    // The interactor's fields must be set before execute, since the executor runs the same object
    // that holds them.
    deleteGestureInteractor.setGestureName(name);
    deleteGestureInteractor.setEditingGestureAndAction(isEditingGestureAndAction);
    executor.execute(deleteGestureInteractor);
  }

  @Subscribe
  public void onGestureDeleted(DeleteGestureEvent event) {
    // Fires for any DeleteGestureEvent posted while registered; the event's contents are not read.
    view.showGestureDeleted();
  }

  public final void addGesture(String name, Gesture gesture) {
    addGestureInteractor.setGesture(gesture);
    addGestureInteractor.setGestureName(name);
    executor.execute(addGestureInteractor);
  }

  @Subscribe
  public void onGestureAdded(AddGestureEvent event) {
    // As with deletion, any AddGestureEvent on the bus triggers the view update.
    view.showGestureAdded();
  }

  @Override
  public final void unregister() {
    bus.unregister(this);
  }
}
