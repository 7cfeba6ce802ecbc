/*
 * Launches the action stored under a gesture name with the graph's LaunchActionInteractor and
 * checks the LaunchActionResult in its event together with the effect. The effect is either the
 * next activity Robolectric recorded or the system setting that was switched. launchStored saves a
 * configuration of one ActionType under the type's own name, so each test creates exactly the
 * action it needs. launched also asserts SUCCESS and takes the next started intent. The one
 * interactor field is reused within a test, with setActionKey called before each run.
 */
package com.ralvidex.finger.domain.interactors.interactors_impl;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.provider.CallLog;
import android.provider.Settings;
import android.widget.TextView;

import com.ralvidex.finger.core.data.LaunchActionResult;
import com.ralvidex.finger.core.interactors.events.LaunchActionEvent;
import com.ralvidex.finger.data.ActionType;
import com.ralvidex.finger.tools.ToolsSaveConfigurationParsers;
import com.ralvidex.finger.utils.RebootOrShutDownDialog;
import com.ralvidex.finger.utils.shared_preferences_utils.CustomSharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import static com.ralvidex.finger.TestSupport.fromGraph;
import static com.ralvidex.finger.TestSupport.idleUntil;
import static com.ralvidex.finger.TestSupport.runForEvent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Launching the action stored under a gesture name, through the application's graph: the started
 * intent is read from Robolectric's application, a toggle from the setting it switched.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchActionInteractorTest {

    private final Application application = RuntimeEnvironment.getApplication();
    private final ShadowApplication shadowApplication = shadowOf(application);
    /**
     * One interactor per test instance; markOnLockScreen changes its state for every later launch
     * in the same test.
     */
    private final LaunchActionInteractor interactor = fromGraph(LaunchActionInteractor.class);

    @Test
    public void startsTheIntentOfEachStoredAction() {
        // "Maps" is one of the shortcuts stored on the first start.
        assertEquals(LaunchActionResult.SUCCESS, launch("Maps"));
        // getNextStartedActivity removes the intent it returns, so each later check sees the
        // intent of the launch just before it.
        assertEquals("com.google.android.apps.maps", shadowApplication.getNextStartedActivity().getComponent().getPackageName());

        assertEquals(Intent.ACTION_DIAL, launched(ActionType.DIALER).getAction());
        // The calls log is opened by MIME type, so the type is checked, not the action.
        assertEquals(CallLog.Calls.CONTENT_TYPE, launched(ActionType.CALLS_LOG).getType());
        assertEquals("content://contacts/people/", launched(ActionType.CONTACTS_LIST).getDataString());
        assertTrue(launched(ActionType.HOME_BUTTON).hasCategory(Intent.CATEGORY_HOME));
        // Location and mobile data open their settings screens rather than switching anything
        // directly.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, launched(ActionType.SWITCH_GPS).getAction());
        assertEquals(Settings.ACTION_DATA_ROAMING_SETTINGS, launched(ActionType.SWITCH_3G).getAction());
    }

    @Test
    public void togglesSettings() throws Exception {
        WifiManager wifi = (WifiManager) application.getSystemService(Context.WIFI_SERVICE);
        // Each toggle is compared with the state read just before it, so the check holds whether
        // the emulated radio starts on or off.
        boolean wifiWasOn = wifi.isWifiEnabled();
        assertEquals(LaunchActionResult.SUCCESS, launchStored(ActionType.SWITCH_WIFI));
        assertEquals(!wifiWasOn, wifi.isWifiEnabled());

        AudioManager audio = (AudioManager) application.getSystemService(Context.AUDIO_SERVICE);
        // The ringer is forced to normal first, so one launch going from normal to silent is what
        // is checked.
        audio.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
        assertEquals(LaunchActionResult.SUCCESS, launchStored(ActionType.SWITCH_SOUND));
        assertEquals(AudioManager.RINGER_MODE_SILENT, audio.getRingerMode());

        // Rotation is set to on (1), and one launch must turn it off (0).
        Settings.System.putInt(application.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 1);
        assertEquals(LaunchActionResult.SUCCESS, launchStored(ActionType.SWITCH_AUTO_ROTATION));
        assertEquals(0, Settings.System.getInt(application.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION));

        BluetoothAdapter bluetooth = BluetoothAdapter.getDefaultAdapter();
        boolean bluetoothWasOn = bluetooth.isEnabled();
        assertEquals(LaunchActionResult.SUCCESS, launchStored(ActionType.SWITCH_BLUETOOTH));
        assertEquals(!bluetoothWasOn, bluetooth.isEnabled());
    }

    @Test
    public void powerActionsAskFirstAndRootActionsNeedRoot() {
        // Reboot does not act at once: it starts the confirmation screen with the feature name
        // reboot as an extra.
        Intent confirm = launched(ActionType.REBOOT);
        assertEquals(RebootOrShutDownDialog.class.getName(), confirm.getComponent().getClassName());
        assertEquals("reboot", confirm.getStringExtra("rootFeature"));
        // Builds that screen from the same intent, checks its question, confirms it and waits
        // until the dialog closes.
        RebootOrShutDownDialog screen = Robolectric.buildActivity(RebootOrShutDownDialog.class, confirm).setup().get();
        assertEquals("Are you sure you want to reboot device?", ((TextView) shadowOf(screen.dialog).getView()).getText().toString());
        screen.dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> !screen.dialog.isShowing());

        // No root on this device: key simulation and airplane mode (root-only from Android 4.2) fail.
        assertEquals(LaunchActionResult.FAIL, launchStored(ActionType.SIMULATE_BACK));
        assertEquals(LaunchActionResult.FAIL, launchStored(ActionType.SWITCH_PLANE));
        // The null also shows that confirming the dialog and the two failed launches started
        // nothing.
        assertNull(shadowApplication.getNextStartedActivity());
    }

    @Test
    public void unlocksOnlyFromTheLockScreen() {
        // Before markOnLockScreen the unlock action is refused and starts no activity.
        assertEquals(LaunchActionResult.ACTION_ONLY_FOR_LOCK_SCREEN, launchStored(ActionType.UNLOCK_FINGER_LOCK_SCREEN));
        assertNull(shadowApplication.getNextStartedActivity());

        interactor.markOnLockScreen();
        // Once marked, the same action starts a home intent.
        assertTrue(launched(ActionType.UNLOCK_FINGER_LOCK_SCREEN).hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void failsWithoutAReadableStoredAction() {
        // A name with no stored value gives NO_DATA.
        assertEquals(LaunchActionResult.NO_DATA, launch("nothing stored"));

        CustomSharedPreferences store = fromGraph(CustomSharedPreferences.class);
        // Present but unusable values give FAIL instead: old is not JSON, and newer is JSON naming
        // SWITCH_NFC with no other fields.
        store.getEditor().putString("old", "some old value").putString("newer", "{\"actionType\":\"SWITCH_NFC\"}").commit();
        assertEquals(LaunchActionResult.FAIL, launch("old"));
        assertEquals(LaunchActionResult.FAIL, launch("newer"));

        // A WhatsApp shortcut without a contact id names no conversation.
        ToolsSaveConfigurationParsers.saveWhatsAppConversation("chat", "smsto:600#Intent;action=android.intent.action.VIEW;end", application);
        assertEquals(LaunchActionResult.WHATSAPP_CONVERSATION_NOT_FOUND, launch("chat"));
    }

    /**
     * Runs the interactor for one key and returns the result carried by its event.
     */
    private LaunchActionResult launch(String gestureName) {
        interactor.setActionKey(gestureName);
        return runForEvent(interactor, LaunchActionEvent.class).getResult();
    }

    /** Stores the action under a gesture named after it and launches it. */
    private LaunchActionResult launchStored(ActionType type) {
        // The type's name serves as both the gesture name and the label.
        ToolsSaveConfigurationParsers.saveConfiguration(type.name(), type.name(), application, type);
        return launch(type.name());
    }

    /** The intent that launching the stored action started. */
    private Intent launched(ActionType type) {
        // Fails here if the launch did not succeed, before the started intent is read.
        assertEquals(LaunchActionResult.SUCCESS, launchStored(type));
        return shadowApplication.getNextStartedActivity();
    }
}
