/*
 * Lists the actions a gesture can trigger, each holding a string resource for its label. It also
 * maps action names from the old configuration format to these constants. The mapping uses two
 * maps filled once in the static block: an exact-match map and a case-insensitive copy of it.
 * getActionTypeFromOldConfiguration checks them in that order and falls back to UNKNOWN, so it
 * never returns null.
 */
package com.ralvidex.finger.data;

import android.support.annotation.StringRes;

import com.ralvidex.finger.R;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

public enum ActionType {
    OPEN_APP(R.string.open_application_action_string),
    /**
     * OPEN_APP, WHATSAPP_CONVERSATION, SHORTCUT, URL, SYSTEM_SETTINGS and UNKNOWN all share one
     * label resource, so the label alone cannot tell them apart.
     */
    WHATSAPP_CONVERSATION(R.string.open_application_action_string),
    SHORTCUT(R.string.open_application_action_string),
    RECENT_TASKS(R.string.recent_tasks_action_string),
    LOCK_DEVICE(R.string.lock_device_action_string),
    HOME_BUTTON(R.string.home_button_action_string),
    REBOOT(R.string.reboot_action_string),
    REBOOT_RECOVERY(R.string.reboot_recovery_action_string),
    HOT_REBOOT(R.string.hot_reboot_action_string),
    SHUTDOWN(R.string.shutdown_action_string),
    SIMULATE_BACK(R.string.simulate_back_action_string),
    SIMULATE_MENU(R.string.simulate_menu_action_string),
    PLANE_ROOT(R.string.plane_root_action_string),
    SWITCH_GPS(R.string.switch_gps_action_string),
    SWITCH_WIFI(R.string.switch_wifi_action_string),
    SWITCH_3G(R.string.switch_3g_action_string),
    SWITCH_SOUND(R.string.switch_sound_action_string),
    SWITCH_BLUETOOTH(R.string.switch_bluetooth_action_string),
    SWITCH_PLANE(R.string.switch_plane_action_string),
    CALLS_LOG(R.string.calls_log_action_string),
    CONTACTS_LIST(R.string.contacts_list_action_string),
    DIALER(R.string.dialer_action_string),
    URL(R.string.open_application_action_string),
    SYSTEM_SETTINGS(R.string.open_application_action_string),
    CALL_SOMEONE(R.string.call_someone_action_string),
    SWITCH_AUTO_ROTATION(R.string.switch_auto_rotation_action_string),
    UNLOCK_FINGER_LOCK_SCREEN(R.string.unlock_by_fingerprint_lock_screen),
    UNKNOWN(R.string.open_application_action_string);


    private final int actionStringRes;

    ActionType(@StringRes int actionStringRes) {

        this.actionStringRes = actionStringRes;
    }

    public final int getActionStringRes() {
        return this.actionStringRes;
    }


    /**
     * Exact keys come first: "plane" gives PLANE_ROOT but "PLANE" gives SWITCH_PLANE. Any other case
     * form is looked up ignoring case, where the later key wins ("Plane" gives SWITCH_PLANE), as
     * the converter accepts the old names in any case.
     */
    private static Map<String, ActionType> oldConfigurationMap = new LinkedHashMap<>();
    /**
     * Because of CASE_INSENSITIVE_ORDER, keys that differ only in case count as one key. Its
     * comparator throws on a null key, which is why the lookup below checks for null before using
     * this map.
     */
    private static Map<String, ActionType> oldConfigurationMapIgnoringCase = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

    static {
        // The order of these puts matters, since putAll copies entries in LinkedHashMap insertion
        // order. "BackButton" and "backbutton" collapse into one case-insensitive key, but both
        // give SIMULATE_BACK, so their order changes nothing.
        oldConfigurationMap.put("HomeButton", HOME_BUTTON);
        oldConfigurationMap.put("BackButton", SIMULATE_BACK);
        oldConfigurationMap.put("CallsLog", CALLS_LOG);
        oldConfigurationMap.put("Contacts", CONTACTS_LIST);
        oldConfigurationMap.put("Dialer", DIALER);
        oldConfigurationMap.put("GPS", SWITCH_GPS);
        oldConfigurationMap.put("WIFI", SWITCH_WIFI);
        oldConfigurationMap.put("3G", SWITCH_3G);
        oldConfigurationMap.put("BT", SWITCH_BLUETOOTH);
        oldConfigurationMap.put("SOUND", SWITCH_SOUND);
        oldConfigurationMap.put("plane", PLANE_ROOT);
        oldConfigurationMap.put("PLANE", SWITCH_PLANE);
        oldConfigurationMap.put("shutdown", SHUTDOWN);
        oldConfigurationMap.put("reboot", REBOOT);
        oldConfigurationMap.put("backbutton", SIMULATE_BACK);
        oldConfigurationMap.put("menubutton", SIMULATE_MENU);
        oldConfigurationMap.put("recovery", REBOOT_RECOVERY);
        oldConfigurationMap.put("hotboot", HOT_REBOOT);
        oldConfigurationMap.put("RecentTasks", RECENT_TASKS);
        oldConfigurationMap.put("lockDevice", LOCK_DEVICE);
        oldConfigurationMap.put("", UNKNOWN);
        // This runs after every put, so the copy holds all names. A name added to
        // oldConfigurationMap after this line would only be found by exact match.
        oldConfigurationMapIgnoringCase.putAll(oldConfigurationMap);
    }


    /**
     * Traces: "WIFI" hits the exact map and gives SWITCH_WIFI; "wifi" misses it and finds
     * SWITCH_WIFI case-insensitively; "lockdevice" gives LOCK_DEVICE; "foo" misses both maps and
     * gives UNKNOWN. A null name skips the case-insensitive map and also ends at UNKNOWN.
     */
    public static ActionType getActionTypeFromOldConfiguration(String oldAction) {
        ActionType type = oldConfigurationMap.get(oldAction);
        if(type == null && oldAction != null)
            type = oldConfigurationMapIgnoringCase.get(oldAction);
        if(type == null)
            type = UNKNOWN;

        return type;
    }
}
