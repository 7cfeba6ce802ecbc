/*
 * Screen where the user picks the action for one gesture, whose name comes from the launching
 * intent. It hosts ChangeActionFragment and, on a fresh launch, plays a scale-in from an
 * intent-given start point. It shows the fragment's content only after both the fragment reports
 * ready and that animation ends. A selected ConfigValue is saved under the gesture name, tracked,
 * and answered with RESULT_OK before finishing. Back and Up first play a slide-out and only then
 * run the default back handling.
 */
package com.ralvidex.finger.ui.change_action;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.ralvidex.analytics.AnalyticsTracker;
import com.ralvidex.finger.R;
import com.ralvidex.finger.data.ConfigValue;
import com.ralvidex.finger.tools.ToolsAds;
import com.ralvidex.finger.tools.ToolsSaveConfigurationParsers;
import com.ralvidex.finger.ui.animations.AnimationManager;
import com.ralvidex.finger.ui.commons.activities.base.SwipeRefreshActivity;
import com.ralvidex.finger.ui.delegates.ChangeActionFragmentDelegate;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class ChangeActionActivity extends SwipeRefreshActivity
    implements ChangeActionFragment.ChangeActionFragmentCallback,
    ChangeActionFragmentDelegate.ChangeActionFragmentDelegateCallback {

  /**
   * Filled by ChangeActionActivity$$InjectAdapter.injectInto; handed to the fragment in onCreate.
   */
  @Inject ChangeActionFragmentDelegate delegate;
  @Inject AnimationManager animationManager;

  /**
   * Set by ButterKnife.inject in onCreate; null before that call.
   */
  FrameLayout container;
  LinearLayout layoutAdvert;

  /**
   * Either a new instance or the one restored under the key written in onSaveInstanceState.
   */
  private ChangeActionFragment fragment;

  /**
   * Intent extra with default 0, passed to scaleIn as where the entrance animation starts.
   */
  int drawingStartLocation;
  /**
   * True only between a fresh onCreate and the end of the scale-in; while true, showContent is
   * held back.
   */
  boolean awaitingPreDraw;
  private boolean fragmentReady;
  /**
   * Set by the first back press so later presses start no second slide-out.
   */
  private boolean exiting;
  /**
   * Makes sure super.onBackPressed runs at most once from the slide-out callback.
   */
  boolean transitionDone;

  private String gestureName;
  private ConfigValue configValue;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_change_action);
    // Must follow setContentView, since the view injector looks up ids in the inflated layout.
    ButterKnife.inject(this);
    setupToolbar(true, true);
    if (savedInstanceState == null) {
      fragment = ChangeActionFragment.newInstance();
    } else {
      //Retrieve restored fragment.
      fragment =
          (ChangeActionFragment) getSupportFragmentManager().getFragment(savedInstanceState,
              "ChangeActionActivity.ChangeActionFragment");
    }
    // The delegate is set in both branches, so a restored fragment gets this activity's injected
    // delegate as well.
    fragment.setDelegate(delegate);
    gestureName = getIntent().getStringExtra("ChangeAction.GestureName");

    //Inject the main fragment.
    replaceFragment(fragment, R.id.container);

    drawingStartLocation = getIntent().getIntExtra("ChangeActionActivity.DrawingStartLocation", 0);
    // On a restore, no animation runs and awaitingPreDraw stays false, so only onFragmentReady
    // gates the content.
    if (savedInstanceState == null) {
      awaitingPreDraw = true;
      container.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
        @Override public boolean onPreDraw() {
          // The listener removes itself so the animation starts once, at the first draw, when
          // container has been laid out; returning true lets that frame draw.
          container.getViewTreeObserver().removeOnPreDrawListener(this);
          animationManager.scaleIn(container, drawingStartLocation,
              new AnimatorListenerAdapter() {
                @Override public void onAnimationEnd(Animator animation) {
                  // Clearing the flag and rechecking covers the case where the fragment became
                  // ready during the animation.
                  awaitingPreDraw = false;
                  notifyFragmentIfReady();
                }
              });
          return true;
        }
      });
    }
  }

  @Override protected void onResume() {
    super.onResume();
    // Loads the banner into layoutAdvert on each resume and clears any refresh indicator left from
    // a picker.
    ToolsAds.loadBannerAd(layoutAdvert, this);
    stopRefreshing();
  }

  /**
   * Callback received when the fragment is ready.
   */
  @Override public final void onFragmentReady() {
    fragmentReady = true;
    notifyFragmentIfReady();
  }

  final void notifyFragmentIfReady() {
    // The two events can come in either order, and whichever comes second shows the content.
    // Example: ready arrives first, the flag is still true and nothing happens; at animation end
    // both conditions hold and showContent runs.
    if (fragmentReady && !awaitingPreDraw) {
      fragment.showContent();
    }
  }

  /**
   * Callback received from fragment when an item is selected.
   */
  @Override public final void onConfigSelected(ConfigValue configValue) {
    // Stored before the switch, whose cases read the value back through this field.
    this.configValue = configValue;
    // The enum name is the default label for analytics; only SYSTEM_SETTINGS, SHORTCUT, URL and
    // OPEN_APP replace it with a label derived from the data.
    String actionName = configValue.getActionType().name();

    // Fixed actions save through saveConfiguration with their localized string resource. Actions
    // that carry data (settings, shortcut, URL, app, call, conversation) use dedicated savers.
    // Types not listed save nothing but are still tracked and still finish.
    switch (configValue.getActionType()) {
      case SYSTEM_SETTINGS:
        // The readable setting name is taken from the data before saving, for the analytics label.
        actionName = ToolsSaveConfigurationParsers.getSettingName(configValue.getData());
        ToolsSaveConfigurationParsers.saveSystemSettings(gestureName, this.configValue.getData(),
            this);
        break;
      case SHORTCUT:
        actionName = ToolsSaveConfigurationParsers.getShortcutName(configValue.getData());
        ToolsSaveConfigurationParsers.saveShortcut(gestureName, this.configValue.getData(), this);
        break;
      case URL:
        // For URLs the stored data string is itself the label.
        actionName = configValue.getData();
        ToolsSaveConfigurationParsers.saveUrl(gestureName, this.configValue.getData(), this);
        break;
      case DIALER:
        ToolsSaveConfigurationParsers.saveConfiguration(gestureName,
            getString(this.configValue.getActionType().getActionStringRes()), this,
            this.configValue.getActionType());
        break;
      case SWITCH_BLUETOOTH:
        ToolsSaveConfigurationParsers.saveConfiguration(gestureName,
            getString(this.configValue.getActionType().getActionStringRes()), this,
            this.configValue.getActionType());
        break;
      case SWITCH_GPS:
        ToolsSaveConfigurationParsers.saveConfiguration(gestureName,
            getString(this.configValue.getActionType().getActionStringRes()), this,
            this.configValue.getActionType());
        break;
      case SWITCH_WIFI:
        ToolsSaveConfigurationParsers.saveConfiguration(gestureName,
            getString(this.configValue.getActionType().getActionStringRes()), this,
            this.configValue.getActionType());
        break;
      case SWITCH_3G:
        ToolsSaveConfigurationParsers.saveConfiguration(gestureName,
            getString(this.configValue.getActionType().getActionStringRes()), this,
            this.configValue.getActionType());
        break;
      case SWITCH_SOUND:
        ToolsSaveConfigurationParsers.saveConfiguration(gestureName,
            getString(this.configValue.getActionType().getActionStringRes()), this,
            this.configValue.getActionType());
        break;
      case SWITCH_PLANE:
        ToolsSaveConfigurationParsers.saveConfiguration(gestureName,
            getString(this.configValue.getActionType().getActionStringRes()), this,
            this.configValue.getActionType());
        break;
      case SWITCH_AUTO_ROTATION:
        ToolsSaveConfigurationParsers.saveConfiguration(gestureName,
            getString(this.configValue.getActionType().getActionStringRes()), this,
            this.configValue.getActionType());
        break;
      case OPEN_APP:
        // The app label is resolved from the data with this activity as context.
        actionName = ToolsSaveConfigurationParsers.getAppLabel(configValue.getData(), this);
        ToolsSaveConfigurationParsers.saveOpenApp(gestureName, this.configValue.getData(), this);
        break;
      case CALL_SOMEONE:
        // This saver takes the data before the gesture name, unlike the others.
        ToolsSaveConfigurationParsers.saveCallSomeone(this.configValue.getData(), gestureName, this);
        break;
      case REBOOT:
        ToolsSaveConfigurationParsers.saveConfiguration(gestureName,
            getString(this.configValue.getActionType().getActionStringRes()), this,
            this.configValue.getActionType());
        break;
      case REBOOT_RECOVERY:
        ToolsSaveConfigurationParsers.saveConfiguration(gestureName,
            getString(this.configValue.getActionType().getActionStringRes()), this,
            this.configValue.getActionType());
        break;
      case HOT_REBOOT:
        ToolsSaveConfigurationParsers.saveConfiguration(gestureName,
            getString(this.configValue.getActionType().getActionStringRes()), this,
            this.configValue.getActionType());
        break;
      case SHUTDOWN:
        ToolsSaveConfigurationParsers.saveConfiguration(gestureName,
            getString(this.configValue.getActionType().getActionStringRes()), this,
            this.configValue.getActionType());
        break;
      case SIMULATE_BACK:
        ToolsSaveConfigurationParsers.saveConfiguration(gestureName,
            getString(this.configValue.getActionType().getActionStringRes()), this,
            this.configValue.getActionType());
        break;
      case SIMULATE_MENU:
        ToolsSaveConfigurationParsers.saveConfiguration(gestureName,
            getString(this.configValue.getActionType().getActionStringRes()), this,
            this.configValue.getActionType());
        break;
      case PLANE_ROOT:
        ToolsSaveConfigurationParsers.saveConfiguration(gestureName,
            getString(this.configValue.getActionType().getActionStringRes()), this,
            this.configValue.getActionType());
        break;
      case HOME_BUTTON:
        ToolsSaveConfigurationParsers.saveConfiguration(gestureName,
            getString(this.configValue.getActionType().getActionStringRes()), this,
            this.configValue.getActionType());
        break;
      case UNLOCK_FINGER_LOCK_SCREEN:
        ToolsSaveConfigurationParsers.saveConfiguration(gestureName,
            getString(this.configValue.getActionType().getActionStringRes()), this,
            this.configValue.getActionType());
        break;
      case LOCK_DEVICE:
        ToolsSaveConfigurationParsers.saveConfiguration(gestureName,
                getString(this.configValue.getActionType().getActionStringRes()), this,
                this.configValue.getActionType());
        break;
      case RECENT_TASKS:
        ToolsSaveConfigurationParsers.saveConfiguration(gestureName,
            getString(this.configValue.getActionType().getActionStringRes()), this,
            this.configValue.getActionType());
        break;
      case WHATSAPP_CONVERSATION:
        // The conversation data is saved raw, and the analytics label keeps the enum name.
        ToolsSaveConfigurationParsers.saveWhatsAppConversation(gestureName,
            this.configValue.getData(), this);
        break;
      case CALLS_LOG:
        ToolsSaveConfigurationParsers.saveConfiguration(gestureName,
            getString(this.configValue.getActionType().getActionStringRes()), this,
            this.configValue.getActionType());
        break;
      case CONTACTS_LIST:
        ToolsSaveConfigurationParsers.saveConfiguration(gestureName,
            getString(this.configValue.getActionType().getActionStringRes()), this,
            this.configValue.getActionType());
    }

    // The label reads "From <gesture> to <actionName>", using the derived name where one was set.
    AnalyticsTracker.trackEvent(ChangeActionActivity.this, "Main",
        "Change action", "From " + gestureName + " to " + actionName);

    //Return ok and finish.
    setResult(RESULT_OK);
    // Saving happens before finish, so the caller that gets RESULT_OK sees the stored
    // configuration.
    finish();
  }

  /**
   * Stores the fragment under the same key onCreate reads on a restore.
   */
  @Override protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    //Save the fragment's instance.
    getSupportFragmentManager().putFragment(outState, "ChangeActionActivity.ChangeActionFragment",
        fragment);
  }

  @Override public void onBackPressed() {
    // Later presses while exiting do nothing, and the animation's end callback finishes the work.
    if (!exiting) {
      exiting = true;
      animationManager.slideOut(container, new AnimatorListenerAdapter() {
        @Override public void onAnimationEnd(Animator animation) {
          if (!transitionDone) {
            transitionDone = true;
            // The qualified super call reaches the activity's default back handling from inside
            // the anonymous listener, not this overridden method.
            ChangeActionActivity.super.onBackPressed();
          }
        }
      });
    }
  }

  /**
   * The Up arrow shown by setupToolbar leaves the screen the way Back does.
   */
  @Override public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      // Goes through onBackPressed so Up also gets the slide-out and the exiting guard.
      onBackPressed();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  /**
   * Supplies ChangeActionModule, whose injects list names this activity.
   */
  @Override protected final List<Object> getModules() {
    return Arrays.<Object>asList(
        new ChangeActionModule()
    );
  }

  /**
   * The delegate reports that a picker is opening, and the refresh indicator is shown until
   * onResultReceived or onResume stops it.
   */
  @Override public final void onPickerOpening() {
    startRefreshing();
  }

  @Override public final void onResultReceived() {
    stopRefreshing();
  }
}
