/*
 * Turns a stored, user-configured action into a launch and reports how it went. run reads the JSON
 * saved under actionKey in the preferences, checks it with isReadableAction, deserializes it into
 * ConfigurationData, keeps its intent URI string in the actionData field, and switches on the
 * action type to a private helper or to the toggle and root delegates. Each helper reads
 * actionData and returns a LaunchActionResult, and run ends by posting a LaunchActionEvent
 * carrying that result on the bus. setActionKey must be called before run, and markOnLockScreen
 * must be called before run if the unlock action is to be allowed.
 */
package com.ralvidex.finger.domain.interactors.interactors_impl;

import android.app.admin.DevicePolicyManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.IBinder;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.ralvidex.finger.core.data.LaunchActionResult;
import com.ralvidex.finger.core.interactors.Interactor;
import com.ralvidex.finger.core.interactors.events.LaunchActionEvent;
import com.ralvidex.finger.core.interactors.interactors_impl_interfaces.ILaunchActionInteractor;
import com.ralvidex.finger.core.utils.SerializableUtils;
import com.ralvidex.finger.data.ActionType;
import com.ralvidex.finger.data.ConfigurationData;
import com.ralvidex.finger.utils.shared_preferences_utils.CustomSharedPreferences;
import com.crashlytics.android.Crashlytics;
import com.google.gson.JsonParseException;
import com.squareup.otto.Bus;

import java.lang.reflect.Method;

/**
 * Launches an action previously configured by the user.
 */
public class LaunchActionInteractor extends Interactor implements ILaunchActionInteractor {

    /**
     * Preferences key whose stored JSON describes the action; run reads it, so it must be set
     * before run is called.
     */
    private String actionKey;
    private CustomSharedPreferences preferences;
    private Context context;
    /**
     * Set only by markOnLockScreen and never cleared in this class, so once an instance is marked,
     * every later run on it treats itself as on the lock screen.
     */
    private boolean onLockScreen;
    /**
     * Intent URI string of the current action, filled by run before dispatch and read by the
     * helpers; for URL actions openUrl may rewrite it with a scheme.
     */
    private String actionData;
    private ToggleOperationsInteractorDelegate toggleDelegate;
    private RootOperationsInteractorDelegate rootDelegate;

    public LaunchActionInteractor(Bus bus, CustomSharedPreferences preferences, Context context, ToggleOperationsInteractorDelegate toggleDelegate, RootOperationsInteractorDelegate rootDelegate) {
        super(bus);
        this.preferences = preferences;
        this.context = context;
        this.toggleDelegate = toggleDelegate;
        this.rootDelegate = rootDelegate;
    }

    public final void setActionKey(String actionKey) {
        this.actionKey = actionKey;
    }

    public final void markOnLockScreen() {
        onLockScreen = true;
    }

    @Override
    public final void run() {
        LaunchActionEvent event = new LaunchActionEvent();
        // "default" acts as the value for a missing key, so an absent entry and a stored literal
        // "default" both end as NO_DATA.
        String actionJson = preferences.getString(actionKey, "default");
        LaunchActionResult result;
        if (actionJson.equals("default")) {
            result = LaunchActionResult.NO_DATA;
        } else if (!isReadableAction(actionJson)) {
            result = LaunchActionResult.FAIL;
        } else {
            // Parsed again here; the isReadableAction check just above has already shown that this
            // same string yields an object with a non-null action type.
            ConfigurationData actionData = SerializableUtils.fromJson(actionJson, ConfigurationData.class);
            this.actionData = actionData.getIntentUri();
            ActionType actionType = actionData.getActionType();
            switch (actionType) {
                case OPEN_APP:
                     // Opening an app and running a shortcut both rebuild the saved intent from
                     // its URI, and unknown types in the default branch fall back to the same
                     // path.
                     result = launchFromUri();
                    break;
                case CALL_SOMEONE:
                    result = callSomeone();
                    break;
                case WHATSAPP_CONVERSATION:
                    result = launchWhatsappConversation();
                    break;
                case SHORTCUT:
                    result = launchFromUri();
                    break;
                case RECENT_TASKS:
                    result = toggleRecentApps();
                    break;
                case LOCK_DEVICE:
                    result = lockDevice();
                    break;
                case HOME_BUTTON:
                    result = goHome();
                    break;
                case REBOOT:
                    // Reboot variants and shutdown go through the root delegate, which opens a
                    // dialog activity with a feature code rather than acting at once.
                    result = rootDelegate.reboot();
                    break;
                case REBOOT_RECOVERY:
                    result = rootDelegate.rebootRecovery();
                    break;
                case HOT_REBOOT:
                    result = rootDelegate.hotReboot();
                    break;
                case SHUTDOWN:
                    result = rootDelegate.shutdown();
                    break;
                case SIMULATE_BACK:
                    // Back and menu are static on the delegate and send a key event through a root
                    // shell.
                    result = RootOperationsInteractorDelegate.simulateBack();
                    break;
                case SIMULATE_MENU:
                    result = RootOperationsInteractorDelegate.simulateMenu();
                    break;
                case PLANE_ROOT:
                    result = rootDelegate.toggleAirplaneMode();
                    break;
                case SWITCH_GPS:
                    result = toggleDelegate.toggleGps();
                    break;
                case SWITCH_3G:
                    result = toggleDelegate.toggleMobileData();
                    break;
                case SWITCH_BLUETOOTH:
                    result = ToggleOperationsInteractorDelegate.toggleBluetooth();
                    break;
                case SWITCH_SOUND:
                    result = toggleDelegate.toggleSound();
                    break;
                case SWITCH_PLANE:
                    result = toggleDelegate.toggleAirplaneMode();
                    break;
                case SWITCH_WIFI:
                    result = toggleDelegate.toggleWifi();
                    break;
                case SWITCH_AUTO_ROTATION:
                    result = toggleDelegate.toggleAutoRotate();
                    break;
                case CALLS_LOG:
                    result = openCallsLog();
                    break;
                case CONTACTS_LIST:
                    result = openContactsList();
                    break;
                case DIALER:
                    result = launchDialer();
                    break;
                case URL:
                    result = openUrl();
                    break;
                case SYSTEM_SETTINGS:
                    result = openSystemSettings();
                    break;
                case UNLOCK_FINGER_LOCK_SCREEN:
                    // Unlocking goes to the home screen only when the run was marked as on the
                    // lock screen; elsewhere it reports ACTION_ONLY_FOR_LOCK_SCREEN without
                    // starting anything.
                    result = onLockScreen ? goHome() : LaunchActionResult.ACTION_ONLY_FOR_LOCK_SCREEN;
                    break;
                default:
                     result = launchFromUri();
                    break;
            }
        }
        // Every branch above assigns result, and the event is posted for NO_DATA and FAIL as well,
        // so listeners get a reply on every run that reaches this point.
        event.setResult(result);
        bus.post(event);
    }

    /**
     * False for a stored value that is no action of this version: an old raw value that the
     * migration left as it was, or an action type that this version does not know.
     */
    private static boolean isReadableAction(String actionJson) {
        try {
            ConfigurationData actionData = SerializableUtils.fromJson(actionJson, ConfigurationData.class);
            return actionData != null && actionData.getActionType() != null;
        } catch (JsonParseException e) {
            return false;
        }
    }

    /**
     * Opens the dialer with no number; FLAG_ACTIVITY_NEW_TASK is needed because startActivity is
     * called on a plain Context, and any start failure is reported as FAIL.
     */
    private LaunchActionResult launchDialer() {
        Intent dialerIntent = new Intent(Intent.ACTION_DIAL);
        dialerIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        LaunchActionResult result;
        try {
            context.startActivity(dialerIntent);
            result = LaunchActionResult.SUCCESS;
        } catch (Exception e) {
            e.printStackTrace();
            result = LaunchActionResult.FAIL;
        }
        return result;
    }

    /**
     * Opens the recent-apps screen through hidden platform APIs by reflection: it asks
     * android.os.ServiceManager for the "statusbar" binder, loads the class named by the binder's
     * interface descriptor, takes that class's first nested class and calls its static asInterface
     * to get an object for the binder, then invokes toggleRecentApps on it. Any missing class or
     * method, or a denied call, lands in the catch and gives FAIL.
     */
    private static LaunchActionResult toggleRecentApps() {
        LaunchActionResult result;
        try {
            Class serviceManagerClass = Class.forName("android.os.ServiceManager");
            Method getService = serviceManagerClass.getMethod("getService", String.class);
            IBinder retbinder = (IBinder) getService.invoke(serviceManagerClass, "statusbar");
            Class statusBarClass = Class.forName(retbinder.getInterfaceDescriptor());
            Object statusBarObject = statusBarClass.getClasses()[0].getMethod("asInterface", IBinder.class).invoke(null, new Object[]{retbinder});
            Method toggleRecentApps = statusBarClass.getMethod("toggleRecentApps");
            toggleRecentApps.setAccessible(true);
            toggleRecentApps.invoke(statusBarObject);
            result = LaunchActionResult.SUCCESS;
        } catch (Exception e) {
            e.printStackTrace();
            result = LaunchActionResult.FAIL;
        }
        return result;
    }

    /**
     * Looks up the contacts data row whose number column matches a conversation id taken from
     * actionData, and opens a view of that row.
     */
    private LaunchActionResult launchWhatsappConversation() {
        LaunchActionResult result;
        // indexOf returns -1 when "id=" is absent, which makes indexId 2, so the check below
        // treats anything under 3 as no id.
        int indexId = actionData.indexOf("id=") + 3;
        // Without an id part ending in '%' there is no conversation to look up.
        if (indexId < 3 || actionData.indexOf("%", indexId) < 0) {
            return LaunchActionResult.WHATSAPP_CONVERSATION_NOT_FOUND;
        }
        // Example: for "a?id=123%40x", indexId is 5, the substring is "123%40x", cutting at the
        // first '%' leaves "123", and the fixed account suffix is then appended before the lookup.
        String whatsappId = actionData.substring(indexId);
        whatsappId = whatsappId.substring(0, whatsappId.indexOf("%"));
        whatsappId = whatsappId.concat("@s.whatsapp.net");
        String[] projection = new String[]{ContactsContract.Data._ID};
        Cursor cursor = context.getContentResolver().query(ContactsContract.Data.CONTENT_URI, projection, ContactsContract.CommonDataKinds.Phone.NUMBER + "=?", new String[]{whatsappId}, null);
        // A null cursor gives FAIL; an exception while reading the first row or starting the
        // activity closes the cursor, logs the id to Crashlytics and gives
        // WHATSAPP_CONVERSATION_NOT_FOUND.
        if (cursor != null) {
            cursor.moveToFirst();
            try {
                String id = cursor.getString(0);
                // The only projected column is the data row _ID, so this builds the contacts data
                // URI for that row.
                String uri = "content://com.android.contacts/data/" + id;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                context.startActivity(intent);
                cursor.close();
                result = LaunchActionResult.SUCCESS;
            } catch (Exception e) {
                cursor.close();
                Crashlytics.logException(e);
                Crashlytics.setString("LaunchWhatsappConversationURi", whatsappId);
                result = LaunchActionResult.WHATSAPP_CONVERSATION_NOT_FOUND;
            }
        } else {
            result = LaunchActionResult.FAIL;
        }
        return result;
    }

    /**
     * lockNow throws SecurityException when the app is not an active device administrator, which
     * maps to NO_DEVICE_ADMINISTRATOR_PERMISSION; other exceptions are not caught here.
     */
    private LaunchActionResult lockDevice() {
        DevicePolicyManager dpm = (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
        LaunchActionResult result;
        try {
            dpm.lockNow();
            result = LaunchActionResult.SUCCESS;
        } catch (SecurityException e) {
            e.printStackTrace();
            result = LaunchActionResult.NO_DEVICE_ADMINISTRATOR_PERMISSION;
        }
        return result;
    }

    /**
     * Views the call log by MIME type, so the system picks whichever activity handles call-log
     * content.
     */
    private LaunchActionResult openCallsLog() {
        Intent callsLogIntent = new Intent();
        callsLogIntent.setAction(Intent.ACTION_VIEW);
        callsLogIntent.setType(android.provider.CallLog.Calls.CONTENT_TYPE);
        callsLogIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        LaunchActionResult result;
        try {
            context.startActivity(callsLogIntent);
            result = LaunchActionResult.SUCCESS;
        } catch (Exception e) {
            e.printStackTrace();
            result = LaunchActionResult.FAIL;
        }
        return result;
    }

    /**
     * Views the legacy contacts people URI; a start failure such as no matching activity gives
     * FAIL.
     */
    private LaunchActionResult openContactsList() {
        Intent contactsListIntent = new Intent(Intent.ACTION_VIEW);
        contactsListIntent.setData(Uri.parse("content://contacts/people/"));
        contactsListIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        LaunchActionResult result;
        try {
            context.startActivity(contactsListIntent);
            result = LaunchActionResult.SUCCESS;
        } catch (Exception e) {
            e.printStackTrace();
            result = LaunchActionResult.FAIL;
        }
        return result;
    }

    /**
     * Here actionData is used as an intent action string, not as a URI.
     */
    private LaunchActionResult openSystemSettings() {
        final Intent intent = new Intent(actionData)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        final PackageManager packageManager = context.getPackageManager();
        LaunchActionResult result;
        // resolveActivity checks that some activity handles the action before starting it, so a
        // settings screen absent on this device gives FAIL instead of an exception.
        if (packageManager != null && packageManager.resolveActivity(intent, 0) != null) {
            try {
                context.startActivity(intent);
                result = LaunchActionResult.SUCCESS;
            } catch (Exception e) {
                result = LaunchActionResult.FAIL;
            }
        } else {
            result = LaunchActionResult.FAIL;
        }
        return result;
    }

    /**
     * Starts the launcher through the HOME category; used both for HOME_BUTTON and for unlocking
     * on the lock screen.
     */
    private LaunchActionResult goHome() {
        Intent startMain = new Intent(Intent.ACTION_MAIN);
        startMain.addCategory(Intent.CATEGORY_HOME);
        startMain.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        LaunchActionResult result;
        try {
            context.startActivity(startMain);
            result = LaunchActionResult.SUCCESS;
        } catch (Exception e) {
            e.printStackTrace();
            result = LaunchActionResult.FAIL;
        }
        return result;
    }

    private LaunchActionResult openUrl() {
        if (!actionData.startsWith("https://") && !actionData.startsWith("http://")) {
            actionData = "http://" + actionData;
        }
        Intent webBrowseIntent = new Intent(Intent.ACTION_VIEW).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent
                .FLAG_ACTIVITY_SINGLE_TOP);
        webBrowseIntent.setData(Uri.parse(actionData));
        LaunchActionResult result;
        try {
            context.startActivity(webBrowseIntent);
            result = LaunchActionResult.SUCCESS;
        } catch (Exception e) {
            e.printStackTrace();
            result = LaunchActionResult.FAIL;
        }
        return result;
    }

    /**
     * ACTION_CALL places the call directly instead of opening the dialer; an empty or null number
     * gives FAIL without starting anything.
     */
    private LaunchActionResult callSomeone() {
        LaunchActionResult result;
        if (!TextUtils.isEmpty(actionData)) {
            Intent intent = new Intent(Intent.ACTION_CALL);
            // Uri.encode escapes characters such as '#' so they survive in the tel: URI, for
            // example "*100#" becomes "tel:*100%23".
            intent.setData(Uri.parse("tel:" + Uri.encode(actionData)));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            try {
                context.startActivity(intent);
                result = LaunchActionResult.SUCCESS;
            } catch (Exception e) {
                Crashlytics.logException(e);
                Crashlytics.setString("launchCallSomeoneUri", actionData);
                Crashlytics.setString("launchCallSomeoneUri", intent.toString());
                result = LaunchActionResult.FAIL;
            }
        } else {
            result = LaunchActionResult.FAIL;
        }
        return result;
    }

    /**
     * Rebuilds the saved intent from its URI form; setFlags replaces any flags carried in the URI
     * so the intent starts in a new task.
     */
    private LaunchActionResult launchFromUri() {
        try {
            Intent storedIntent = Intent.parseUri(actionData, 0);
            if (storedIntent != null) {
                storedIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                context.startActivity(storedIntent);
                return LaunchActionResult.SUCCESS;
            }
            return LaunchActionResult.FAIL;
        } catch (Exception e) {
            return LaunchActionResult.APP_NOT_FOUND;
        }
    }

}
