package com.ralvidex.finger.ui.wizards;

import android.gesture.Gesture;

/**
 * This interface allows comunication between the hosting activity and the wizard steps
 */
public interface WizardFragmentStepCallback {

  /**
   * A wizard step calls this when the user starts drawing a stroke.
   */
  void onGestureStarted();

  /**
   * Hands a gesture drawn in a step to the host.
   */
  void onGestureCaptured(Gesture gesture);
}
