/*
 * Drives a grid of selectable actions and turns a choice into a ConfigValue for the caller.
 * attachFragment must run after the recycler view is bound and before loadDefaultActions, since it
 * creates the manager that loadDefaultActions fills. A tap either reports a ConfigValue at once,
 * opens a dialog that answers through the OnActionSelectedListener methods, or starts a picker
 * from the fragment. Results delivered to the fragment have to be passed to onActivityResult here.
 * The callback is used without null checks, so setCallback must be called before any click or
 * result arrives.
 */
package com.ralvidex.finger.ui.delegates;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ralvidex.easyrecycleradapters.adapter.EasyRecyclerAdapter;
import com.ralvidex.easyrecycleradapters.adapter.EasyViewHolder;
import com.ralvidex.easyrecycleradapters.recycler_view_manager.EasyRecyclerViewManager;
import com.ralvidex.finger.R;
import com.ralvidex.finger.data.ActionData;
import com.ralvidex.finger.data.ActionType;
import com.ralvidex.finger.data.ConfigValue;
import com.ralvidex.finger.tools.OnActionSelectedListener;
import com.ralvidex.finger.tools.ToolsShowDialog;
import com.ralvidex.finger.ui.adapters_view_holders.actions.ActionEasyViewHolder;
import com.ralvidex.finger.ui.commons.activities.base.BaseShowMessageActivity;
import com.crashlytics.android.Crashlytics;

public class ChangeActionFragmentDelegate
    implements EasyViewHolder.OnItemClickListener, EasyViewHolder.OnItemLongClickListener,
    OnActionSelectedListener {

  /**
   * Set by ChangeActionFragmentDelegate$$ViewInjector, and null until that injection runs.
   */
  RecyclerView actionsRecyclerView;
  private ChangeActionFragmentDelegateCallback callback;
  /**
   * Every picker is started from this fragment, so its results carry the request codes that
   * onActivityResult switches on.
   */
  private Fragment fragment;
  private EasyRecyclerViewManager recyclerViewManager;
  private Activity activity;

  public ChangeActionFragmentDelegate(Activity activity) {
    this.activity = activity;
  }

  public final void setCallback(ChangeActionFragmentDelegateCallback callback) {
    this.callback = callback;
  }

  /**
   * Keeps the fragment for launching pickers and builds the grid with a column count from
   * resources. Calling it again builds a new adapter and manager, so the items must then be loaded
   * again.
   */
  public final void attachFragment(Fragment fragment) {
    this.fragment = fragment;
    EasyRecyclerAdapter adapter = new EasyRecyclerAdapter(activity, ActionData.class, ActionEasyViewHolder.class);
    int columns = activity.getResources().getInteger(R.integer.main_activity_columns);
    // Both click listeners point back at this delegate, so grid taps land in onItemClick and
    // onItemLongClick.
    recyclerViewManager = new EasyRecyclerViewManager.Builder(actionsRecyclerView, adapter)
        .layoutManager(new GridLayoutManager(activity, columns))
        .a()
        .onItemClickListener(this)
        .onItemLongClickListener(this)
        .build();
  }

  /**
   * The order of these twelve items fixes the positions onItemClick switches on: 0 dialer, 1
   * shortcut, 2 create shortcut, 3 lock, 4 recent tasks, 5 system settings, 6 root actions, 7 home
   * button, 8 unlock, 9 switch mode, 10 call number, 11 conversation. Inserting or reordering an
   * entry shifts every later position, so the switch must change with it.
   */
  public final void loadDefaultActions() {
    Resources resources = activity.getResources();
    recyclerViewManager.addItem(new ActionData(getString(R.string.action_name_dialer),
        resources.getDrawable(R.drawable.ic_drawer_option_phone)));
    recyclerViewManager.addItem(new ActionData(getString(R.string.action_name_shortcut),
        resources.getDrawable(R.drawable.action_shortcut)));
    recyclerViewManager.addItem(new ActionData(getString(R.string.action_name_create_shortcut),
        resources.getDrawable(R.drawable.action_shortcut)));
    recyclerViewManager.addItem(new ActionData(getString(R.string.action_name_lock),
        resources.getDrawable(R.drawable.action_lock)));
    recyclerViewManager.addItem(new ActionData(getString(R.string.action_name_recent_tasks),
        resources.getDrawable(R.drawable.recents)));
    recyclerViewManager.addItem(new ActionData(getString(R.string.action_name_system_settings), resources.getDrawable(
        R.drawable.action_settings)));
    recyclerViewManager.addItem(new ActionData(getString(R.string.action_name_root_actions),
        resources.getDrawable(R.drawable.action_root)));
    recyclerViewManager.addItem(new ActionData(getString(R.string.action_name_home_button),
        resources.getDrawable(R.drawable.action_home)));
    recyclerViewManager.addItem(new ActionData(getString(R.string.action_name_unlock_finger_lock),
        resources.getDrawable(R.drawable.lock_closed_alpha)));
    recyclerViewManager.addItem(new ActionData(getString(R.string.action_name_switch_mode),
        resources.getDrawable(R.drawable.device_access_volume_muted)));
    recyclerViewManager.addItem(new ActionData(getString(R.string.action_name_call_number),
        resources.getDrawable(R.drawable.action_call_number)));
    recyclerViewManager.addItem(new ActionData(getString(R.string.action_name_whatsapp_conversation),
        resources.getDrawable(R.drawable.whatsapp_icon)));
  }

  private String getString(@StringRes int stringResource) {
    return activity.getString(stringResource);
  }

  /**
   * Positions follow the order in loadDefaultActions: for example, a tap on the ninth item,
   * position 8, selects UNLOCK_FINGER_LOCK_SCREEN. Positions outside 0 to 11 match no case and do
   * nothing.
   */
  @Override public final void onItemClick(int position, View view) {
    switch (position) {
      case 8:
        onActionTypeSelected(ActionType.UNLOCK_FINGER_LOCK_SCREEN);
        break;
      case 9:
        ToolsShowDialog.showConnectivitySwitchesDialog(activity, this);
        break;
      case 7:
        onActionTypeSelected(ActionType.HOME_BUTTON);
        break;
      case 6:
        ToolsShowDialog.showRebootDialog(activity, this);
        break;
      case 4:
        // Recent tasks needs no further choice, so it reports a ConfigValue built from the type
        // alone, the same value onActionTypeSelected would produce.
        callback.onConfigSelected(new ConfigValue(ActionType.RECENT_TASKS));
        break;
      case 5:
        ToolsShowDialog.showSettingsScreensDialog(activity, this);
        break;
      case 3:
        onActionTypeSelected(ActionType.LOCK_DEVICE);
        break;
      case 1:
        // onPickerOpening is sent before either path, including the in-app dialog path.
        callback.onPickerOpening();
        // Huawei devices get the in-app dialog instead of the system activity picker
        if (Build.MANUFACTURER.equalsIgnoreCase("Huawei")) {
          ToolsShowDialog.showInstalledAppsDialog(activity, this);
        } else {
          try {
            // Asks the system chooser to list launcher activities. The chosen activity's intent
            // returns with request code 10 and is stored as an OPEN_APP config.
            Intent pickIntent = new Intent("android.intent.action.PICK_ACTIVITY");
            Intent mainIntent = new Intent("android.intent.action.MAIN", null);
            mainIntent.addCategory("android.intent.category.LAUNCHER");
            pickIntent.putExtra("android.intent.extra.INTENT", mainIntent);
            pickIntent.putExtra("android.intent.extra.TITLE", getString(R.string.action_name_shortcut));
            fragment.startActivityForResult(pickIntent, 10);
          } catch (Exception e) {
            Crashlytics.logException(e);
          }
        }
        break;
      case 0:
        ToolsShowDialog.showPhoneActionsDialog(fragment, this);
        break;
      case 11:
        callback.onPickerOpening();
        // Opens one package's contact picker through the shortcut-creation action. Its result
        // arrives with request code 666.
        Intent intent = new Intent("android.intent.action.CREATE_SHORTCUT");
        intent.setClassName("com.whatsapp", "com.whatsapp.ContactPicker");
        try {
          fragment.startActivityForResult(intent, 666);
        } catch (ActivityNotFoundException ignored) {
          if (activity instanceof BaseShowMessageActivity) {
            ((BaseShowMessageActivity) activity).showMessage("WhatsApp is not installed");
          }
        }
        break;
      case 2:
        callback.onPickerOpening();
        try {
          // This takes two steps. This picker returns the chosen shortcut-creating activity with
          // code 9, onActivityResult launches that returned intent again with code 8, and the
          // shortcut it creates is read in the code 8 case.
          Intent getShortcutIntent = new Intent("android.intent.action.PICK_ACTIVITY");
          getShortcutIntent.putExtra("android.intent.extra.INTENT",
              new Intent("android.intent.action.CREATE_SHORTCUT"));
          getShortcutIntent.putExtra("android.intent.extra.TITLE",
              getString(R.string.action_name_create_shortcut));
          fragment.startActivityForResult(getShortcutIntent, 9);
        } catch (Exception e) {
          Crashlytics.logException(e);
        }
        break;
      case 10:
        ToolsShowDialog.showPhoneNumberDialog(activity, this);
        break;
    }
  }

  /**
   * Returns false for every position, so long presses are reported as not handled.
   */
  @Override public final boolean onItemLongClick(int position) {
    return false;
  }

  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    // onResultReceived is sent for every result, canceled ones included, before the result code is
    // checked. Only RESULT_OK goes on to the request-code switch.
    callback.onResultReceived();
    if (resultCode == Activity.RESULT_OK) {
      switch (requestCode) {
        case 666:
          Intent shortcutIntent =
              data.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
          if (shortcutIntent != null) {
            // The returned shortcut intent is serialized with toUri(0), so the config holds it as
            // a string.
            String uri = shortcutIntent.toUri(0);
            callback.onConfigSelected(new ConfigValue(ActionType.WHATSAPP_CONVERSATION, uri));
          }
          break;
        case 8:
          if (data != null) {
            Intent intent = data.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
            if (intent != null) {
              // The shortcut's display name is copied into the intent as an extra named
              // shortcutName, so it is kept inside the stored URI.
              intent.putExtra("shortcutName", data.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
              String uri = intent.toUri(0);
              callback.onConfigSelected(new ConfigValue(ActionType.SHORTCUT, uri));
            }
          }
          break;
        case 9:
          // The data returned for code 9 is the chosen activity's intent. Launching it with code 8
          // lets that activity create the shortcut handled in the case above.
          fragment.startActivityForResult(data, 8);
          break;
        // No call in this class starts code 100. Its whole data intent is stored as a CALL_SOMEONE
        // URI.
        case 100:
          callback.onConfigSelected(new ConfigValue(ActionType.CALL_SOMEONE, data.toUri(0)));
          break;
        // This is the result of the launcher-activity picker from position 1: the selected
        // activity's intent becomes the OPEN_APP URI.
        case 10:
          callback.onConfigSelected(new ConfigValue(ActionType.OPEN_APP, data.toUri(0)));
          break;
      }
    }
  }

  @Override public final void onPackageSelected(String packageName) {
    callback.onConfigSelected(new ConfigValue(ActionType.SYSTEM_SETTINGS, packageName));
  }

  /**
   * The string is stored under CALL_SOMEONE, the same type as the code 100 result.
   */
  @Override public final void onShortcutSelected(String urlShortcut) {
    callback.onConfigSelected(new ConfigValue(ActionType.CALL_SOMEONE, urlShortcut));
  }

  /**
   * onItemClick also calls this for choices that need no extra data, such as position 3 giving
   * LOCK_DEVICE.
   */
  @Override public final void onActionTypeSelected(ActionType actionType) {
    callback.onConfigSelected(new ConfigValue(actionType));
  }

  @Override public final void onUrlSelected(String url) {
    // Unlike the other listener methods, this one also sends onResultReceived before the config,
    // as onActivityResult does.
    callback.onResultReceived();
    callback.onConfigSelected(new ConfigValue(ActionType.OPEN_APP, url));
  }

  /**
   * onPickerOpening comes before some picker launches, onResultReceived before result handling,
   * and onConfigSelected carries each finished choice.
   */
  public interface ChangeActionFragmentDelegateCallback {
    void onPickerOpening();

    void onResultReceived();

    void onConfigSelected(ConfigValue configValue);
  }
}
