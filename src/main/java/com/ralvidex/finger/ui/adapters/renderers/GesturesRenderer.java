/*
 * Draws one GestureData row of the gesture list. inflate creates gestures_item and binds the
 * image, name and action views, and render then fills them in that order. The action line comes
 * from the private PreferencesFinger preferences, where the gesture's name keys a stored action
 * string. renderAction classifies that string in a fixed order of exact-match, prefix, pattern and
 * Intent-URI tests and passes it to one of the setStringFor helpers. Each helper turns the string
 * into readable text, most of them through setOpenString, and every path ends in setString, which
 * writes the text into the action view and picks its color.
 */
package com.ralvidex.finger.ui.adapters.renderers;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.ralvidex.finger.R;
import com.ralvidex.finger.data.GestureData;
import com.ralvidex.finger.tools.ToolsTypeFace;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.pedrogomez.renderers.Renderer;

import java.net.URISyntaxException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Gestures Renderer.
 */
public class GesturesRenderer extends Renderer<GestureData> {

  /**
   * ButterKnife fills these three views in inflate, and they stay null until then; render and
   * every setString call need them set.
   */
  @InjectView(R.id.image) CircularImageView image;
  @InjectView(R.id.text1) TextView label;
  @InjectView(R.id.text2) TextView action;

  /**
   * Supplies the typeface, strings, colors, preferences, package manager and content resolver.
   */
  private Context context;

  public GesturesRenderer(Context context) {
    this.context = context;
  }

  @Override protected void setUpView(View rootView) {
  }

  @Override protected void hookListeners(View rootView) {

  }

  @Override protected View inflate(LayoutInflater inflater, ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.gestures_item, parent, false);
    ButterKnife.inject(this, rootView);
    return rootView;
  }

  /**
   * The content is read once and passed to each step. The action step runs last and may read
   * preferences, packages or contacts.
   */
  @Override public void render() {
    GestureData content = getContent();
    renderImage(content);
    renderLabel(content);
    renderAction(content);
  }

  private void renderLabel(GestureData content) {
    Typeface regularTypeFace = ToolsTypeFace.loadRobotoRegular(context);
    label.setTypeface(regularTypeFace);
    // The gesture name is inserted into the gesture_name format string.
    label.setText(context.getString(R.string.gesture_name, content.getName()));
  }

  private void renderImage(GestureData content) {
    Bitmap icon = content.getImage();
    image.setImageBitmap(icon);
    image.addShadow();
  }

  private void renderAction(GestureData content) {
    // The file maps each gesture name to its stored action string.
    SharedPreferences prefs = context.getSharedPreferences("PreferencesFinger", Context.MODE_PRIVATE);
    GestureData gesture = content;
    String gestureNameString = gesture.getName();
    // A missing key yields "false", the same as an explicitly stored "false", and both fall to the
    // no-action branch.
    String actionString = prefs.getString(gestureNameString, "false");

    if (actionString != null && !actionString.equalsIgnoreCase("false")) {

      // Matches website addresses
      String expression = "^((https?|ftp)://|(www|ftp)\\.)?[a-z0-9-]+(\\.[a-z0-9-]+)+([/?].*)?$";
      // The pattern is compiled on every render. The match is only used when the hardware-button
      // and android tests fail. It accepts an optional http, https or ftp scheme or a www or ftp
      // prefix, then dot-separated lowercase letter, digit or hyphen labels with at least one dot,
      // then an optional path or query.
      Pattern p = Pattern.compile(expression);
      Matcher m = p.matcher(actionString);

      // Hardware buttons like HOME or BACK
      if (
          actionString.equalsIgnoreCase("Homebutton") ||
              actionString.equalsIgnoreCase("BackButton")) {
        // The stored button name is inserted as it is into the simulate-button format.
        setStringForHomeAndBackButton(gesture, actionString);
      }
      // Android settings actions
      else if (actionString.startsWith("android")) {
        // This test runs before the website pattern, so any value starting with "android" is
        // treated as a settings action, even if it also looks like a host name.
        setStringForSettings(gesture, actionString);
      }
      // Website address
      else if (m.find()) {
        setStringForWebSite(gesture, actionString);
      } else if (actionString.equalsIgnoreCase("CallsLog")) {
        setStringForCallsLog(gesture, actionString);
      } else if (actionString.equalsIgnoreCase("Contacts")) {
        setStringForContacts(gesture, actionString);
      } else if (actionString.equalsIgnoreCase("Dialer")) {
        setStringForDialer(gesture, actionString);
      }
      // Intent URIs: shortcuts, WhatsApp conversations or apps
      else if (
          actionString.startsWith("#Intent") ||
              actionString.contains("com.android.contacts.action.QUICK_CONTACT")) {
        // On a URISyntaxException the stack trace is printed and the row shows that the app was
        // not found, as setStringForOpenApp does for the same string.
        try {
          // Flag 0 parses the string as an intent URI. A non-empty shortcutName extra takes
          // priority over every other reading of the Intent.
          Intent intentFromStringAction = Intent.parseUri(actionString, 0);
          String shortcutName = null;
          if (intentFromStringAction != null) {
            shortcutName = intentFromStringAction.getStringExtra("shortcutName");
          }
          if (!TextUtils.isEmpty(shortcutName)) {
            setStringForOpenShortcut(gesture, shortcutName);
          } else {
            // Splitting on "=" and ";" cuts the URI into key and value pieces. Nine or more pieces
            // are read as a WhatsApp conversation, and fewer as a plain app launch.
            String[] between = actionString.split("=|;");
            if (between.length >= 9) {
              setStringForWhatsAppConversation(gesture, between);
            } else {
              setStringForOpenApp(gesture, actionString);
            }
          }
        } catch (URISyntaxException e1) {
          e1.printStackTrace();
          setString(gestureNameString, context.getString(R.string.error_app_not_found));
        }
      }
      // Call to a contact
      else if (actionString.startsWith("content")) {
        // This test comes after the Intent-URI branch, so a content string that contains the
        // QUICK_CONTACT action is handled there instead.
        setStringForCallSomeone(gesture, actionString);
      } else if (actionString.equalsIgnoreCase("RecentTasks")) {
        setStringForRecentTasks(gesture, actionString);
      } else if (actionString.equalsIgnoreCase("lockDevice")) {
        setStringForLockDevice(gesture);
      } else if (
          actionString.equalsIgnoreCase("shutdown") ||
              actionString.equalsIgnoreCase("reboot") ||
              actionString.equalsIgnoreCase("backbutton") ||
              actionString.equalsIgnoreCase("menubutton") ||
              actionString.equalsIgnoreCase("recovery") ||
              actionString.equalsIgnoreCase("hotboot")
          ) {
        // The outer list only selects this group. The nested tests then pick one helper per word,
        // with reboot, hotboot and recovery sharing one inner block.
        if (actionString.equalsIgnoreCase("shutdown")) {
          setStringForShutDown(gesture);
        } else if (actionString.equalsIgnoreCase("reboot") ||
            actionString.equalsIgnoreCase("hotboot") ||
            actionString.equalsIgnoreCase("recovery")) {
          if (actionString.equalsIgnoreCase("reboot")) {
            setStringForReboot(gesture);
          } else if (actionString.equalsIgnoreCase("recovery")) {
            // The recovery and hot boot helpers take the gesture name as a string rather than the
            // GestureData.
            setStringForRecovery(gestureNameString);
          } else if (actionString.equalsIgnoreCase("hotboot")) {
            setStringForHotBoot(gestureNameString);
          }
        } else if (actionString.equalsIgnoreCase("backbutton")) {
          setStringForBackButton(gesture);
        } else if (actionString.equalsIgnoreCase("menubutton")) {
          setStringForMenuButton(gesture, actionString);
        }
      } else if (
          actionString.equalsIgnoreCase("GPS") ||
              actionString.equalsIgnoreCase("WIFI") ||
              actionString.equalsIgnoreCase("3G") ||
              actionString.equalsIgnoreCase("BT") ||
              actionString.equalsIgnoreCase("SOUND") ||
              actionString.equalsIgnoreCase("PLANE")
          ) {
        // On/off toggles: GPS, Wi-Fi, 3G, Bluetooth, sound, plane mode
        setStringForSwitchSettingsOnOff(gesture, actionString);
      } else {
        // Any value that no earlier test recognizes is shown verbatim as the action text.
        setString(gestureNameString, actionString);
      }
    } else {
      // Reached for null, missing or "false" values. The resulting text also switches the action
      // view to the no-action color in setString.
      setStringForNoGestureActionAvailable(gesture);
    }
  }

  public void setStringForNoGestureActionAvailable(GestureData content) {
    setString(content.getName(), context.getString(R.string.gesture_no_action));
  }

  /**
   * The raw toggle name, such as WIFI or BT, is inserted into the change-settings format.
   */
  public void setStringForSwitchSettingsOnOff(GestureData gesture, String actionString) {
    setString(gesture.getName(),
        context.getString(R.string.gesture_list_change_settings, actionString));
  }

  public void setStringForMenuButton(GestureData gesture, String actionString) {
    setString(gesture.getName(),
        context.getString(R.string.gesture_list_simulate__settings, actionString));
  }

  public void setStringForHomeAndBackButton(GestureData gesture, String actionString) {
    setString(gesture.getName(),
        context.getString(R.string.gesture_list_simulate__settings, actionString));
  }

  public void setStringForBackButton(GestureData gesture) {
    setString(gesture.getName(),
        context.getString(R.string.gesture_list_simulate__settings, action));
  }

  public void setStringForHotBoot(String gesture) {
    setString(gesture, context.getString(R.string.hot_reboot_action_string));
  }

  public void setStringForRecovery(String gesture) {
    setString(gesture, context.getString(R.string.reboot_recovery_action_string));
  }

  public void setStringForReboot(GestureData gesture) {
    setString(gesture.getName(), context.getString(R.string.reboot_action_string));
  }

  public void setStringForShutDown(GestureData gesture) {
    setString(gesture.getName(), context.getString(R.string.shutdown_action_string));
  }

  public void setStringForLockDevice(GestureData gesture) {
    setString(gesture.getName(), context.getString(R.string.lock_device_action_string));
  }

  public void setStringForRecentTasks(GestureData gesture, String actionString) {
    setOpenString(gesture, actionString);
  }

  /**
   * This helper receives the shortcut label taken from the Intent extra, not the stored action
   * string.
   */
  private void setStringForOpenShortcut(GestureData gesture, String shortcutName) {
    setOpenString(gesture, shortcutName);
  }

  public void setStringForOpenApp(GestureData gesture, String actionString) {
    try {
      // The string is parsed again here. An Intent without a component leaves packageName null and
      // ends in the app-not-found text.
      Intent intentFromStringAction = Intent.parseUri(actionString, 0);
      String packageName = null;
      if (intentFromStringAction != null && intentFromStringAction.getComponent() != null) {
        packageName = intentFromStringAction.getComponent().getPackageName();
      }
      PackageManager packageManager = context.getPackageManager();
      if (packageName != null && packageManager != null) {
        // getApplicationInfo throws NameNotFoundException when the package is not installed, and
        // that is caught below and shown as app not found.
        ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
        // setOpenString shows the application label, not the package name.
        String appName = context.getPackageManager().getApplicationLabel(applicationInfo).toString();
        setOpenString(gesture, appName);
      } else {
        setString(gesture.getName(), context.getString(R.string.error_app_not_found));
      }
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
      setString(gesture.getName(), context.getString(R.string.error_app_not_found));
    } catch (URISyntaxException e) {
      e.printStackTrace();
      setString(gesture.getName(), context.getString(R.string.error_app_not_found));
    }
  }

  /**
   * The destination is inserted into the R.string.open_application_action_string format.
   */
  public void setOpenString(GestureData gesture, String destination) {
    String action = context.getString(R.string.open_application_action_string, destination);
    setString(gesture.getName(), action);
  }

  /**
   * The action gets gesture_label_no_action only when its text equals gesture_no_action, ignoring
   * case; empty, null and every other text get secondary_text_color.
   */
  public void setString(String name, String action) {
    // Typeface and text color are reapplied on every call, so the color from an earlier text never
    // carries over into this one.
    Typeface regularTypeFace = ToolsTypeFace.loadRobotoRegular(context);
    this.action.setTypeface(regularTypeFace);
    if (!TextUtils.isEmpty(action) && action.equalsIgnoreCase(
        context.getString(R.string.gesture_no_action))) {
      this.action.setTextColor(context.getResources().getColor(R.color.gesture_label_no_action));
    } else {
      this.action.setTextColor(context.getResources().getColor(R.color.secondary_text_color));
    }
    this.action.setText(action);
  }

  /**
   * With 11 or more pieces, index 10 is taken as the name; with fewer, only "WhatsApp" is shown.
   * Only "%20" is turned into a space, and other escapes stay as they are.
   */
  public void setStringForWhatsAppConversation(GestureData gesture, String[] between) {
    String name = null;
    if (between.length >= 11) {
      name = between[10];
    }
    if (name != null) {
      // For example the piece "My%20Group" becomes "My Group", and the text passed on is "My Group
      // WhatsApp".
      name = name.replaceAll("%20", " ");
    }
    String whatsApp = "WhatsApp";
    setOpenString(gesture, name != null ? name + " " + whatsApp : whatsApp);
  }

  /**
   * The URI's last path segment is looked up as a Phone._ID. Any Throwable is only printed, the
   * cursor is always closed in finally, and when no display name was found the stored string is
   * shown as it is.
   */
  public void setStringForCallSomeone(GestureData gesture, String actionString) {
    Cursor cursor = null;
    String phoneName = null;
    try {
      Intent intentFromStringAction = Intent.parseUri(actionString, 0);
      if (intentFromStringAction != null) {
        Uri uri = intentFromStringAction.getData();
        if (uri != null) {
          String lastPathSegment = uri.getLastPathSegment();
          ContentResolver cr = context.getContentResolver();
          if (cr != null) {
            // The last path segment is bound to the "=?" placeholder as the phone row ID. A null
            // resolver leaves cursor null and phoneName unset.
            cursor =
                cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                    ContactsContract.CommonDataKinds.Phone._ID + "=?",
                    new String[] { lastPathSegment }, null);
          }
          if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
              // Only the display name of the first matching row is used.
              int columnIndex =
                  cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
              phoneName = cursor.getString(columnIndex);
            }
          }
        }
      }
    } catch (Throwable crash) {
      crash.printStackTrace();
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }
    if (phoneName != null) {
      setString(gesture.getName(),
          context.getString(R.string.call_someone_action_string, phoneName));
    } else {
      setString(gesture.getName(), actionString);
    }
  }

  /**
   * The dialer, contacts, calls-log, website and recent-tasks helpers all pass the stored string
   * itself to setOpenString, so the raw text is shown inside the open format.
   */
  public void setStringForDialer(GestureData gesture, String actionString) {
    setOpenString(gesture, actionString);
  }

  public void setStringForContacts(GestureData gesture, String actionString) {
    setOpenString(gesture, actionString);
  }

  public void setStringForCallsLog(GestureData gesture, String actionString) {
    setOpenString(gesture, actionString);
  }

  public void setStringForWebSite(GestureData gesture, String actionString) {
    setOpenString(gesture, actionString);
  }

  public void setStringForSettings(GestureData gesture, String actionString) {
    // Show only the last segment of actions made of three or four dot-separated parts
    String nameToShow = actionString;
    // Example: "android.settings.WIFI_SETTINGS" splits into 3 parts and becomes "WIFI_SETTINGS",
    // which has no dot, so the four-part test below then fails.
    if (nameToShow.split("\\.").length == 3) {
      nameToShow = nameToShow.split("\\.")[2];
    }
    // A four-part value such as "a.b.c.d" becomes "d". Values of one, two, or five or more parts
    // are shown whole.
    if (nameToShow.split("\\.").length == 4) {
      nameToShow = nameToShow.split("\\.")[3];
    }
    setOpenString(gesture, nameToShow);
  }
}
