/*
 * Base for wizard steps where the user draws a gesture. It inflates the shared gesture layout and
 * registers itself on the overlay once the views are bound. When a stroke starts, it tells the
 * activity callback; when a stroke ends, it passes long enough strokes to the callback and wipes
 * short ones from the overlay.
 */
package com.ralvidex.finger.ui.wizards.base;

import android.gesture.Gesture;
import android.gesture.GestureOverlayView;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.ralvidex.finger.R;

public abstract class BaseWizardCreateGestureStepFragment extends BaseWizardStepFragment implements
    GestureOverlayView.OnGestureListener {
  /**
   * Package-private so the generated injector can assign it; it is null again after onDestroyView
   * resets the bindings.
   */
  GestureOverlayView gesturesOverlay;
  protected Gesture gesture;

  @Override protected final View createView(LayoutInflater inflater, ViewGroup container) {
    return inflater.inflate(R.layout.base_wizard_fragment_step_i, container, false);
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    gesturesOverlay.addOnGestureListener(this);
  }

  @Override public void onGestureStarted(GestureOverlayView overlay, MotionEvent event) {
    callback.onGestureStarted();
  }

  @Override public void onGesture(GestureOverlayView overlay, MotionEvent event) {
    //Not needed
  }

  @Override public void onGestureEnded(GestureOverlayView overlay, MotionEvent event) {
    gesture = overlay.getGesture();
    if (gesture != null) {
      final float length = gesture.getLength();
      // Short strokes are dropped: a length of 80 clears the overlay and nothing reaches the
      // callback, while a length of 150 is passed on.
      if (length < 120) {
        overlay.clear(true);
      } else {
        callback.onGestureCaptured(gesture);
      }
    }
  }

  @Override public void onGestureCancelled(GestureOverlayView overlay, MotionEvent event) {
    //Not needed
  }
}
