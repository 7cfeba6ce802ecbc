/*
 * Receives WizardPresenter's notices that a gesture was added or deleted.
 */
package com.ralvidex.finger.ui.wizard;

public interface WizardView {
    void onGestureAdded();

    void onGestureDeleted();
}
