/*
 * Callbacks that wizard step fragments invoke when their views are created, and when a gesture
 * starts or ends.
 */
package com.ralvidex.finger.ui.wizard;

import android.gesture.Gesture;

public interface WizardFragmentStepCallback {
    void onStepIIFragmentViewCreated();

    void onStepIIIFragmentViewCreated();

    void onStepIVFragmentViewCreated();

    void onGestureEnded(Gesture gesture);

    void onGestureStarted();
}
