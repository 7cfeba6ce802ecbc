/*
 * Runs a full-screen gesture canvas. Strokes drawn on it go to the presenter for recognition, and
 * the results come back through the two OverlayView callbacks. A recognised gesture starts its
 * named action, and a successful launch closes the screen. When the launcher asks for a shortcut
 * instead, the screen returns the shortcut and closes without showing the canvas. The injected
 * presenter comes from getModules, which passes this activity to OverlayModule as the view.
 */
package com.ralvidex.finger.ui.overlay;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.gesture.Gesture;
import android.gesture.GestureOverlayView;
import android.gesture.Prediction;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.ralvidex.analytics.AnalyticsTracker;
import com.ralvidex.finger.R;
import com.ralvidex.finger.core.data.LaunchActionResult;
import com.ralvidex.finger.core.data.RecognitionResult;
import com.ralvidex.finger.tools.ToolsAds;
import com.ralvidex.finger.ui.commons.activities.base.BaseActivity;
import com.ralvidex.finger.utils.shared_preferences_utils.CustomSharedPreferences;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class OverlayActivity extends BaseActivity
    implements OverlayView, GestureOverlayView.OnGesturePerformedListener {

  @Inject OverlayPresenter presenter;

  GestureOverlayView gesturesOverlay;
  FrameLayout layoutAdvert;

  private BroadcastReceiver receiver;
  private boolean fromNotification;
  private CustomSharedPreferences preferences;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // When true, onResume registers no finish receiver and onPause has none to remove. The
    // shortcut built below sets this extra, so screens opened from it are never closed by that
    // broadcast.
    fromNotification = getIntent().getBooleanExtra("fingerDrawerNotification", false);
    String action = getIntent().getAction();
    // Launcher asks for a shortcut to this screen: hand it back and close
    if (!TextUtils.isEmpty(action) &&
        action.equalsIgnoreCase("android.intent.action.CREATE_SHORTCUT")) {
      getWindow().addFlags(LayoutParams.FLAG_SHOW_WHEN_LOCKED);
      Intent shortcutIntent = new Intent(Intent.ACTION_MAIN);
      shortcutIntent.setClassName(this, getClass().getName());
      shortcutIntent.putExtra("fingerDrawerNotification", true);
      Intent intent = new Intent();
      intent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent);
      intent.putExtra(Intent.EXTRA_SHORTCUT_NAME, "FingerDrawer");
      Intent.ShortcutIconResource iconResource =
          Intent.ShortcutIconResource.fromContext(this, R.drawable.ic_finger_drawer_old);
      intent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, iconResource);
      setResult(RESULT_OK, intent);
      finish();
    } else {
      // ButterKnife.inject looks views up in the inflated layout, so it must follow
      // setContentView. Without it, gesturesOverlay would still be null when the listener is added
      // below.
      setContentView(R.layout.activity_overlay);
      ButterKnife.inject(this);
      Window window = getWindow();
      window.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
      window.setWindowAnimations(0);
      gesturesOverlay.addOnGesturePerformedListener(this);
      preferences =
          new CustomSharedPreferences(PreferenceManager.getDefaultSharedPreferences(this));
      // The width is stored as text, so a non-numeric saved value makes parseInt throw here. With
      // nothing saved, the default "12" gives a 12-pixel stroke.
      int gestureWidth = Integer.parseInt(
          preferences.getString("ps_gesture_width", "12"));
      gesturesOverlay.setGestureStrokeWidth(gestureWidth);
      // Both colours fall back to integer resources when no preference is stored.
      int bgColor =
          preferences.getInt("color_picker", getResources().getInteger(R.integer.default_overlay_background_color));
      gesturesOverlay.setBackgroundColor(bgColor);
      int gestureColor =
          preferences.getInt("gesture_color_picker", getResources().getInteger(R.integer.default_gesture_color));
      gesturesOverlay.setGestureColor(gestureColor);
      ToolsAds.loadBannerAd(layoutAdvert, this);
      ToolsAds.showInterstitialEveryNthOpen(this);
    }
  }

  @Override protected void onResume() {
    super.onResume();
    // Because of the presenter's registered flag, calling this on every resume subscribes only
    // once. Unregistering waits until onDestroy, so results still arrive while the screen is
    // paused.
    presenter.register();
    if (!fromNotification) {
      // A fresh receiver is made on each resume, and onPause drops it again. The broadcast simply
      // closes this screen.
      receiver = new BroadcastReceiver() {
        @Override public void onReceive(Context context, Intent intent) {
          finish();
        }
      };
      // From Android 14 a receiver of app broadcasts must say whether other apps may reach it.
      if (Build.VERSION.SDK_INT >= 33) {
        registerReceiver(receiver, new IntentFilter("finishOverlayActivityBroadCastReceiver"), RECEIVER_NOT_EXPORTED);
      } else {
        registerReceiver(receiver, new IntentFilter("finishOverlayActivityBroadCastReceiver"));
      }
    }
  }

  @Override public void onGesturePerformed(GestureOverlayView overlay, Gesture gesture) {
    presenter.recogniseGesture(gesture);
  }

  @Override
  public final void showRecognitionResult(RecognitionResult recognitionResult, Prediction prediction) {
    // Only SUCCESS continues. It launches the action named by the matched prediction, and that
    // outcome comes back later through showLaunchResult.
    switch (recognitionResult) {
      case SUCCESS:
        presenter.launchAction(prediction.name);
        AnalyticsTracker.trackEvent(this, "Launch action",
            "Overlay activity", prediction.name);
        break;
      case NO_DATA:
        showMessage(getString(R.string.error_recognition_no_data));
        break;
      case FAIL:
        showMessage(getString(R.string.error_recognition));
        break;
    }
  }

  @Override public final void showLaunchResult(LaunchActionResult result) {
    // Only a successful launch closes the overlay. Every other result shows a message and leaves
    // the canvas open for another try.
    switch (result) {
      case SUCCESS:
        finish();
        break;
      case WHATSAPP_CONVERSATION_NOT_FOUND:
        showMessage(R.string.error_whatsapp_chat);
        break;
      case BT_NOT_AVAILABLE:
        showMessage(R.string.bluetooth_not_active);
        break;
      case NO_DEVICE_ADMINISTRATOR_PERMISSION:
        showMessage(R.string.enable_device_administrator);
        break;
      case APP_NOT_FOUND:
        showMessage(R.string.error_app_not_found);
        break;
      case FAIL:
        showMessage(R.string.error_launch_action);
        break;
      case NO_DATA:
        showMessage(R.string.error_launch_action_no_data);
        break;
    }
  }

  @Override protected void onPause() {
    super.onPause();
    // The null check keeps a second pause from unregistering the same receiver twice.
    if (!fromNotification && receiver != null) {
      unregisterReceiver(receiver);
      receiver = null;
    }
    // This broadcast is sent on every pause, whether or not a receiver was registered.
    sendBroadcast(new Intent("finishBroadCastReceiver"));
  }

  @Override public void onDestroy() {
    // Unsubscribing here stops bus events from reaching a presenter whose view is being destroyed.
    presenter.unregister();
    super.onDestroy();
  }

  // The menu key is swallowed while the overlay is shown
  @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_MENU) {
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override protected final List<Object> getModules() {
    return Arrays.<Object>asList(new OverlayModule(this));
  }
}
