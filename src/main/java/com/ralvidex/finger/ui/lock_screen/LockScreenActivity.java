/*
 * Full-screen lock screen shown over the keyguard that unlocks by gesture recognition or an
 * optional swipe. onCreate picks one of six layouts from the clock and swipe preferences, binds
 * views, optionally paints the wallpaper behind them, and starts listening for call state. A drawn
 * gesture goes to the overlay presenter, whose outcomes arrive in showRecognitionResult and then
 * showLaunchResult; a successful launch finishes the activity. The presenter is registered in
 * onResume and unregistered in onDestroy, and an off-hook call, a pause while the receiver's
 * screen flag is set, or the unlock transition also finish it.
 */
package com.ralvidex.finger.ui.lock_screen;

import android.app.WallpaperManager;
import android.gesture.Gesture;
import android.gesture.GestureOverlayView;
import android.gesture.Prediction;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.Optional;

import com.ralvidex.analytics.AnalyticsTracker;
import com.ralvidex.finger.R;
import com.ralvidex.finger.core.data.LaunchActionResult;
import com.ralvidex.finger.core.data.RecognitionResult;
import com.ralvidex.finger.lock_screen_service.LockScreenReceiver;
import com.ralvidex.finger.ui.commons.activities.base.BaseShowMessageActivity;
import com.ralvidex.finger.ui.overlay.OverlayModule;
import com.ralvidex.finger.ui.overlay.OverlayPresenter;
import com.ralvidex.finger.ui.overlay.OverlayView;
import com.ralvidex.finger.utils.helper_util.HelperUtil;
import com.ralvidex.finger.utils.shared_preferences_utils.CustomSharedPreferences;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class LockScreenActivity extends BaseShowMessageActivity implements
        GestureOverlayView.OnGesturePerformedListener,
        CircleView.Callback,
        OverlayView {

    @Inject OverlayPresenter overlayPresenter;

    @Inject HelperUtil helperUtil;

    @InjectView(R.id.gestures_overlay) GestureOverlayView gesturesOverlay;
    @InjectView(R.id.container) ViewGroup container;
    @Optional @InjectView(R.id.unlock) TextView unlockView;
    @Optional @InjectView(R.id.lock_indicator) CircleView circleView;
    private CustomSharedPreferences preferences;
    private StateListener phoneListener;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        //noinspection ResourceType
        getWindow().setType(WindowManager.LayoutParams.TYPE_KEYGUARD_DIALOG);
        // Together these flags let the window show above the lock screen and dismiss a non-secure
        // keyguard.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        super.onCreate(savedInstanceState);
        preferences = new CustomSharedPreferences(PreferenceManager.getDefaultSharedPreferences(getApplicationContext()));
        // Any stored clock value other than digital or analog, including a missing one, falls back
        // to NONE; swipe-to-unlock defaults to on.
        LockScreenClockValue lockScreenClockValue = LockScreenClockValue.fromValue(
                preferences.getString("lock_screen_clock", LockScreenClockValue.NONE.getValue()));
        boolean lockScreenSwipeToUnlock = preferences.getBoolean("lock_screen_swipe_to_unlock", true);
        int layoutResId;
        // Example: clock "analog" with swipe off selects layout_analog_lock; the default branch
        // covers NONE.
        switch (lockScreenClockValue) {
            case DIGITAL:
                layoutResId = lockScreenSwipeToUnlock ? R.layout.layout_digital_lock_swipe_to_unlock : R.layout.layout_digital_lock;
                break;
            case ANALOG:
                layoutResId = lockScreenSwipeToUnlock ? R.layout.layout_analog_lock_swipe_to_unlock : R.layout.layout_analog_lock;
                break;
            default:
                layoutResId = lockScreenSwipeToUnlock ? R.layout.layout_no_lock_swipe_to_unlock : R.layout.layout_no_lock;
                break;
        }
        setContentView(layoutResId);
        // Views can only be bound after setContentView, since the injector looks them up in the
        // inflated layout.
        ButterKnife.inject(this);
        if (preferences.getBoolean("lock_screen_wallpaper", false)) {
            Drawable wallpaperDrawable = WallpaperManager.getInstance(getApplicationContext()).getDrawable();
            // The wallpaper background is opt-in and defaults to off.
            helperUtil.setBackgroundDrawable(container, wallpaperDrawable);
        }
        gesturesOverlay.addOnGesturePerformedListener(this);
        // Swipe wiring happens only when the chosen layout supplied both optional views; touches
        // on the unlock label are forwarded to the circle, which reports back through this
        // activity's callback.
        if (unlockView != null && circleView != null) {
            unlockView.setOnTouchListener(new TouchForwarder(circleView));
            circleView.setCallback(this);
            circleView.setSupervisor(new CircleView.Supervisor() {
            });
        }
        // Kept in a field because stopping the listener requires passing this same instance again.
        phoneListener = new StateListener();
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        // Unregistered in onDestroy.
        telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE);
    }

    @Override
    public void onWindowFocusChanged(final boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Immersive mode is reapplied on every gain of focus, not just once in onCreate.
        if (hasFocus) {
            helperUtil.setImmersiveMode(getWindow().getDecorView());
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Registration pairs with unregister in onDestroy rather than onPause, so the presenter
        // stays attached across pauses that don't finish the activity.
        overlayPresenter.register();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Finishes only while the receiver's static screenOn flag is true; with the flag false the
        // paused activity stays alive.
        if (LockScreenReceiver.screenOn) {
            finish();
        }

    }

    @Override
    public void onDestroy() {
        overlayPresenter.unregister();
        ((TelephonyManager) getSystemService(TELEPHONY_SERVICE)).listen(phoneListener, PhoneStateListener.LISTEN_NONE);
        super.onDestroy();
    }

    /**
     * Overridden without calling super so the back key cannot dismiss the lock screen.
     */
    @Override
    public void onBackPressed() {
        // Do nothing
    }

    @Override
    public void onGesturePerformed(final GestureOverlayView overlay, final Gesture gesture) {
        // Recognition runs in the presenter, which reports the outcome through
        // showRecognitionResult.
        overlayPresenter.recogniseGesture(gesture);
    }

    @Override
    public final void showRecognitionResult(final RecognitionResult recognitionResult, final Prediction prediction) {
        // On success the prediction name is logged and handed to the presenter to launch its
        // action, whose outcome arrives in showLaunchResult; the other results only show a
        // message.
        switch (recognitionResult) {
            case SUCCESS:
                AnalyticsTracker.trackEvent(LockScreenActivity.this, "Launch action", "Lock activity", prediction.name);
                overlayPresenter.launchActionReset(prediction.name);
                break;
            case NO_DATA:
                showMessage(getString(R.string.error_recognition_no_data));
                break;
            case FAIL:
                showMessage(getString(R.string.error_recognition));
                break;
        }
    }

    @Override
    public final void showLaunchResult(final LaunchActionResult launchActionResult) {
        // Only SUCCESS finishes the activity and so unlocks; every other listed result keeps the
        // lock screen up and shows a matching message.
        switch (launchActionResult) {
            case SUCCESS:
                finish();
                break;
            case NO_DATA:
                showMessage(R.string.error_launch_action_no_data);
                break;
            case APP_NOT_FOUND:
                showMessage(R.string.error_app_not_found);
                break;
            case FAIL:
                showMessage(R.string.error_launch_action);
                break;
            case WHATSAPP_CONVERSATION_NOT_FOUND:
                showMessage(R.string.error_whatsapp_chat);
                break;
            case NO_DEVICE_ADMINISTRATOR_PERMISSION:
                showMessage(R.string.enable_device_administrator);
                break;
            case BT_NOT_AVAILABLE:
                showMessage(R.string.bluetooth_not_active);
                break;
        }
    }

    @Override
    protected final List<Object> getModules() {
        // The module is constructed with this activity, which implements OverlayView.
        return Arrays.<Object>asList(new OverlayModule(this));
    }

    @Override
    public final void finishWithTransition(final int transition) {
        // Only transition 1 is handled: it finishes with the unlock exit animation and no enter
        // animation; other values are ignored.
        switch (transition) {
            case 1:
                finish();
                overridePendingTransition(0, R.anim.lock_screen_unlock_exit);
                break;
        }
    }

    private class StateListener extends PhoneStateListener {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);
            switch (state) {
                // Going off-hook, whether answering or dialling, dismisses the lock screen;
                // ringing and idle states are ignored.
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    finish();
                    break;
            }
        }
    }

    /**
     * Maps the lock_screen_clock preference string to the clock variant used to pick a layout.
     */
    enum LockScreenClockValue {
        DIGITAL("digital"), ANALOG("analog"), NONE("none");

        private String value;

        LockScreenClockValue(String value) {
            this.value = value;
        }

        public static LockScreenClockValue fromValue(final String value) {
            // Comparison ignores case, so "Digital" selects DIGITAL; null or unknown strings give
            // NONE.
            return DIGITAL.getValue().equalsIgnoreCase(value) ? DIGITAL : ANALOG.getValue().equalsIgnoreCase(value) ? ANALOG : NONE;
        }

        public final String getValue() {
            return value;
        }

    }

    // Passes touches that start inside the unlock view on to the circle view.
    private static class TouchForwarder implements View.OnTouchListener {
        /**
         * Being negative, the slop shrinks the hit area: for a view spanning x 100 to 300, a down
         * counts only for eventX from 120 up to but not including 280, that is local x 20 to 180.
         */
        private static final float TOUCH_SLOP = -20.0f;

        @NonNull private final CircleView circleView;

        private boolean touchInside;

        public TouchForwarder(@NonNull final CircleView circleView) {
            this.circleView = circleView;
        }

        @Override
        public boolean onTouch(final View v, final MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Local touch coordinates are shifted by the view's position so they can be
                    // compared with its left, top, right and bottom edges.
                    final float eventX = v.getLeft() + event.getX();
                    final float eventY = v.getTop() + event.getY();
                    final boolean withinX = eventX >= (v.getLeft() - TOUCH_SLOP) && eventX < (v.getRight() + TOUCH_SLOP);
                    final boolean withinY = eventY >= (v.getTop() - TOUCH_SLOP) && eventY < (v.getBottom() + TOUCH_SLOP);
                    // The decision is made only on ACTION_DOWN and held in touchInside for the
                    // rest of the gesture, so moves and the final up follow the down's outcome.
                    touchInside = withinX && withinY;
                    break;
            }

            if (touchInside) {
                circleView.handleTouchEvent(event);
            }

            // Returning true only for accepted gestures keeps the rest of that gesture's events
            // coming to this listener; rejected downs are left to the view.
            return touchInside;
        }
    }

}
