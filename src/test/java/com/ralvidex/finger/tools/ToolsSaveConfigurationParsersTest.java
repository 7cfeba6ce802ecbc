/*
 * Tests that each save method in ToolsSaveConfigurationParsers writes an action under a gesture
 * name in a form that LaunchActionInteractor can read back and start. launched runs the interactor
 * taken from the object graph for a gesture name, requires a SUCCESS event, and returns the next
 * activity that the application shadow recorded, so each save must be followed by exactly one
 * launch. A ContentProvider registered under the contacts authority answers the number lookups for
 * both call actions and for the conversation action.
 */
package com.ralvidex.finger.tools;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.Settings;

import com.ralvidex.finger.core.data.LaunchActionResult;
import com.ralvidex.finger.core.interactors.events.LaunchActionEvent;
import com.ralvidex.finger.domain.interactors.interactors_impl.LaunchActionInteractor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;

import java.util.Arrays;

import static com.ralvidex.finger.TestSupport.fromGraph;
import static com.ralvidex.finger.TestSupport.runForEvent;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Storing an action for a gesture: what each save method writes is what launching reads.
 */
@RunWith(RobolectricTestRunner.class)
public class ToolsSaveConfigurationParsersTest {

    /**
     * Each test gets a fresh activity; the saves and launches use it as their context.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * Started activities land in this application's shadow queue, which launched reads one at a
     * time.
     */
    private final ShadowApplication started = shadowOf(activity.getApplication());

    @Test
    public void savedActionsLaunchWhatWasChosen() {
        ToolsSaveConfigurationParsers.saveUrl("news", "www.example.com", activity);
        assertEquals("http://www.example.com", launched("news").getDataString());

        String app = "#Intent;action=android.intent.action.MAIN;category=android.intent.category.LAUNCHER;component=com.example.mail/.Inbox;end";
        ToolsSaveConfigurationParsers.saveOpenApp("mail", app, activity);
        // An intent URI with a component opens exactly that component.
        assertEquals("com.example.mail/.Inbox", launched("mail").getComponent().flattenToShortString());

        ToolsSaveConfigurationParsers.saveShortcut("shortcut", "#Intent;action=android.intent.action.VIEW;S.shortcutName=Inbox;end", activity);
        assertEquals(Intent.ACTION_VIEW, launched("shortcut").getAction());

        ResolveInfo settingsScreen = new ResolveInfo();
        settingsScreen.activityInfo = new ActivityInfo();
        settingsScreen.activityInfo.packageName = "com.android.settings";
        settingsScreen.activityInfo.name = "com.android.settings.WifiSettings";
        // Gives the package manager an activity for the Wi-Fi settings action, so that the saved
        // settings intent resolves.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Settings.ACTION_WIFI_SETTINGS), settingsScreen);
        ToolsSaveConfigurationParsers.saveSystemSettings("wifi", Settings.ACTION_WIFI_SETTINGS, activity);
        assertEquals(Settings.ACTION_WIFI_SETTINGS, launched("wifi").getAction());
    }

    @Test
    public void callsATypedNumberOrAPickedContactAndOpensAWhatsAppConversation() {
        // From here on, contact queries reach the Contacts provider below.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);

        ToolsSaveConfigurationParsers.saveCallSomeone("600 123 456", "typed", activity);
        Intent typed = launched("typed");
        assertEquals(Intent.ACTION_CALL, typed.getAction());
        // A typed number is dialled as it was typed, spaces included, in the scheme-specific part
        // of the call URI.
        assertEquals("600 123 456", typed.getData().getSchemeSpecificPart());

        // A picked contact is stored as its data URI; launching looks up row 7 and dials the
        // number stored there.
        ToolsSaveConfigurationParsers.saveCallSomeone("content://com.android.contacts/data/7#Intent;end", "picked", activity);
        assertEquals("+34 600 000 000", launched("picked").getData().getSchemeSpecificPart());

        ToolsSaveConfigurationParsers.saveWhatsAppConversation("chat",
                "#Intent;action=android.intent.action.MAIN;component=com.whatsapp/.Conversation;S.jid=34600000000%40s.whatsapp.net;end", activity);
        // The conversation launches with the contact's data URI, found by querying for the
        // percent-decoded jid from the saved intent.
        assertEquals("content://com.android.contacts/data/7", launched("chat").getDataString());
    }

    /** The intent that launching the action stored under the gesture name started. */
    private Intent launched(String gestureName) {
        LaunchActionInteractor interactor = fromGraph(LaunchActionInteractor.class);
        interactor.setActionKey(gestureName);
        // The launch must report SUCCESS before the started intent is read.
        assertEquals(LaunchActionResult.SUCCESS, runForEvent(interactor, LaunchActionEvent.class).getResult());
        return started.getNextStartedActivity();
    }

    /** The device's contacts: one phone number (data row 7), Ana's, who also has WhatsApp. */
    public static class Contacts extends ContentProvider {

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{ContactsContract.Data._ID,
                    ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME});
            // Looked up by phone row id, or by WhatsApp id among the data rows.
            if (Arrays.asList("7", "34600000000@s.whatsapp.net").contains(selectionArgs[0])) {
                cursor.addRow(new Object[]{7, "+34 600 000 000", "Ana"});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes are never used by these tests and change nothing.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
