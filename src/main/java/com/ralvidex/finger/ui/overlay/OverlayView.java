/*
 * Callbacks through which the presenter hands recognition and launch outcomes to the screen.
 */
package com.ralvidex.finger.ui.overlay;

import android.gesture.Prediction;

import com.ralvidex.finger.core.data.LaunchActionResult;
import com.ralvidex.finger.core.data.RecognitionResult;

public interface OverlayView {

  void showRecognitionResult(RecognitionResult recognitionResult, Prediction gesture);

  void showLaunchResult(final LaunchActionResult result);
}
