package com.ralvidex.finger.ui.wizards;

/**
 * A view interface notified by the WizardPresenter.
 */
public interface WizardView {

  /**
   * Updates the UI in response to the completion of deleting a gesture.
   */
  void showGestureDeleted();

  /**
   * Updates the UI in response to the completion of saving a gesture.
   */
  void showGestureAdded();

}
