/*
 * A step fragment whose screen is a gesture overlay. It passes the start of each stroke, and each
 * stroke long enough to count, to the host activity through the shared callback.
 */
package com.ralvidex.finger.ui.wizard.base;

import android.gesture.Gesture;
import android.gesture.GestureOverlayView;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.InjectView;

import com.ralvidex.finger.R;

public abstract class BaseWizardCreateGestureStepFragment extends BaseWizardStepFragment
        implements GestureOverlayView.OnGestureListener {

    /**
     * Minimum stroke length, as measured by Gesture.getLength. For example, a stroke of length 90
     * is cleared and never reported, while a stroke of length 150 reaches the callback.
     */
    private static final float LENGTH_THRESHOLD = 120.0f;

    @InjectView(R.id.gestures_overlay)
    GestureOverlayView gesturesOverlay;
    protected Gesture gesture;

    @Override
    protected View inflateLayout(LayoutInflater layoutInflater, ViewGroup container) {
        return layoutInflater.inflate(R.layout.fragment_create_gesture_step, container, false);
    }

    /**
     * The overlay was bound in onCreateView, before this runs. A subclass must call super here, or
     * no stroke is reported.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        initViews();
    }

    private void initViews() {
        gesturesOverlay.addOnGestureListener(this);
    }

    @Override
    public void onGestureStarted(GestureOverlayView overlay, MotionEvent event) {
        // Lets the activity disable next while the finger is down.
        callback.onGestureStarted();
    }

    @Override
    public void onGesture(GestureOverlayView overlay, MotionEvent event) { /* Do nothing yet */ }

    @Override
    public void onGestureEnded(GestureOverlayView overlay, MotionEvent event) {
        // A short stroke is cleared with animation and not reported, so next stays disabled after
        // onGestureStarted. A null gesture is also ignored.
        gesture = overlay.getGesture();
        if (gesture != null) {
            if (gesture.getLength() < LENGTH_THRESHOLD) {
                overlay.clear(true);
            } else {
                callback.onGestureEnded(gesture);
            }
        }
    }

    @Override
    public void onGestureCancelled(GestureOverlayView overlay, MotionEvent event) { /* Do nothing yet */ }

}
