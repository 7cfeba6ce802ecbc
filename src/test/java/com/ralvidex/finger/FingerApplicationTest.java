/*
 * Checks what the application's start does to the gestures file and to the preference store. The
 * first test reads the state Robolectric's start left, then removes a gesture file and one
 * shortcut and calls onCreate again as a later start, which must not restore them. The second
 * removes the stored version key, seeds raw values in the old format and restarts. Each value must
 * come back as JSON ConfigurationData of the matching kind. Once the version is stored again, a
 * further start leaves raw values as they are.
 */
package com.ralvidex.finger;

import android.gesture.GestureLibraries;
import android.gesture.GestureLibrary;

import com.ralvidex.finger.core.utils.SerializableUtils;
import com.ralvidex.finger.data.ActionType;
import com.ralvidex.finger.data.ConfigurationData;
import com.ralvidex.finger.utils.shared_preferences_utils.CustomSharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Application start: Robolectric creates FingerApplication from the manifest for each test, on a
 * fresh profile, so each test begins after a first start.
 */
@RunWith(RobolectricTestRunner.class)
public class FingerApplicationTest {

    /**
     * Each test gets a new instance, so these fields bind to the application Robolectric created
     * for that test.
     */
    private final FingerApplication application = (FingerApplication) RuntimeEnvironment.getApplication();
    private final CustomSharedPreferences store = new CustomSharedPreferences(application);
    /**
     * The same path the gestures library is read from elsewhere: the gestures folder plus the file
     * name gestures.
     */
    private final File gesturesFile = new File(Constants.GESTURES_FOLDER, "gestures");

    @Test
    public void firstStartInstallsDefaultGesturesAndShortcutsAndSecondStartDoesNot() {
        assertNotNull(application.getObjectGraph());
        GestureLibrary installed = GestureLibraries.fromFile(gesturesFile);
        assertTrue(installed.load());
        HashSet<String> names = new HashSet<>(Arrays.asList("Facebook", "Maps", "play store", "Gmail", "WhatsApp"));
        assertEquals(names, installed.getGestureEntries());
        for (String name : names) {
            // Shortcuts are kept under the gesture's name as the JSON text of a ConfigurationData.
            ConfigurationData shortcut = SerializableUtils.fromJson(store.getString(name, null), ConfigurationData.class);
            assertEquals(ActionType.OPEN_APP, shortcut.getActionType());
            assertTrue(shortcut.getIntentUri().contains("component="));
        }

        // Deleting the file and the Maps shortcut before a second onCreate tells a one-time
        // install from one run on each start: a repeated install would bring both back.
        assertTrue(gesturesFile.delete());
        store.getEditor().remove("Maps").commit();
        application.onCreate();

        assertFalse(gesturesFile.exists());
        assertNull(store.getString("Maps", null));
    }

    @Test
    public void startMigratesOldRawValuesOnce() {
        // Without versionCodeKey the start treats the profile as one from before migration; g1 to
        // g8 cover each raw form the migration reads, with g7 one it does not recognise.
        store.getEditor().remove("versionCodeKey")
                .putString("g1", "gps")
                .putString("g2", "Plane")
                .putString("g3", "plane")
                .putString("g4", "www.example.com/page")
                .putString("g5", "android.settings.WIFI_SETTINGS")
                .putString("g6", "#Intent;action=android.intent.action.MAIN;component=com.example.app/.Main;end")
                .putString("g7", "no such action")
                .putString("g8", "#Intent;action=android.intent.action.VIEW;end")
                .putBoolean("adsActive", true)
                .commit();
        application.onCreate();

        assertEquals(ActionType.SWITCH_GPS, migrated("g1").getActionType());
        // g2 and g3 differ only in case, and that alone picks SWITCH_PLANE or PLANE_ROOT.
        assertEquals(ActionType.SWITCH_PLANE, migrated("g2").getActionType());
        assertEquals(ActionType.PLANE_ROOT, migrated("g3").getActionType());
        assertEquals(ActionType.URL, migrated("g4").getActionType());
        assertEquals("www.example.com/page", migrated("g4").getIntentUri());
        ConfigurationData settings = migrated("g5");
        assertEquals(ActionType.SYSTEM_SETTINGS, settings.getActionType());
        // The label carries the raw action's last part with spaces for underscores, as WIFI
        // SETTINGS here.
        assertTrue(settings.getAction().contains("WIFI SETTINGS"));
        ConfigurationData app = migrated("g6");
        assertEquals(ActionType.OPEN_APP, app.getActionType());
        // The component named in g6 is not installed under Robolectric, and the label is expected
        // to carry the app_deleted text.
        assertTrue(app.getAction().contains(application.getString(R.string.app_deleted)));
        // An unrecognised raw value is left as it was, not turned into JSON.
        assertEquals("no such action", store.getString("g7", null));
        assertEquals(ActionType.OPEN_APP, migrated("g8").getActionType());
        // A boolean setting stored beside the gestures survives the migration.
        assertTrue(store.getBoolean("adsActive", false));

        // The version is stored now: a later start leaves raw values alone.
        store.getEditor().putString("g1", "gps").commit();
        application.onCreate();
        assertEquals("gps", store.getString("g1", null));
    }

    /**
     * Reads a gesture's stored value back as ConfigurationData.
     */
    private ConfigurationData migrated(String gesture) {
        return SerializableUtils.fromJson(store.getString(gesture, null), ConfigurationData.class);
    }
}
