/*
 * Runs the drawer's sync dialog end to end on MainActivity, with the syncer's app data directory
 * set by a system property to a JUnit temporary folder. Each test opens the sync dialog, taps the
 * up or down row and answers the account chooser that MainActivity started for a result. It then
 * waits for the result message or for files under the folder named after the account. The helpers
 * must run in that order: sync returns the chooser intent, and chooseAccount feeds it back between
 * pause and resume.
 */
package com.ralvidex.finger.ui.main;

import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.google.drive.appdatapreferences.custom.CustomAppdataPreferencesSyncer;
import com.ralvidex.finger.R;
import com.ralvidex.finger.TestSupport;
import com.ralvidex.finger.core.interactors.events.DeleteGestureEvent;
import com.ralvidex.finger.data.ActionType;
import com.ralvidex.finger.domain.interactors.interactors_impl.DeleteAllGesturesInteractor;
import com.ralvidex.finger.utils.shared_preferences_utils.CustomSharedPreferences;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Sync of the gestures with the account's Drive app data, as the user runs it from the drawer of
 * the main screen. "Drive app data" is a folder of this machine (see the syncer stand-in).
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivitySyncTest {

    /**
     * Row positions in the sync dialog's list: UP is the first child and DOWN the second.
     */
    private static final int UP = 0;
    private static final int DOWN = 1;

    /**
     * A new folder for each test, removed afterwards, so no test sees data another one pushed.
     */
    @Rule
    public TemporaryFolder drive = new TemporaryFolder();

    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void startMainScreen() {
        // Set before MainActivity is built, so the property is already in place when anything
        // reads it.
        System.setProperty(CustomAppdataPreferencesSyncer.APP_DATA_DIR_PROPERTY, drive.getRoot().getPath());
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Five is the number of default gestures on a first run; waiting for it means the list
        // adapter has loaded.
        TestSupport.idleUntil(() -> listedGestures() == 5);
    }

    @Test
    public void upThenDownBringsTheGesturesAndTheirActionsBack() {
        CustomSharedPreferences store = TestSupport.fromGraph(CustomSharedPreferences.class);
        String gmailAction = store.getString("Gmail", null);
        // adsActive is saved as false before the push and set to true after it, so the final check
        // for true proves the pull leaves this key alone.
        store.edit().putBoolean("adsActive", false).commit();
        chooseAccount(sync(UP), "ana@example.com");
        waitForMessage(R.string.sync_result_success);
        // The pushed data is a file named gestures inside a folder named after the account.
        assertTrue(new File(drive.getRoot(), "ana@example.com/gestures").isFile());
        // Bought or not after the sync up: no sync down changes that.
        store.edit().putBoolean("adsActive", true).commit();

        // Runs the delete-all interactor directly and waits for its DeleteGestureEvent, which
        // empties both the list and the stored actions.
        TestSupport.runForEvent(TestSupport.fromGraph(DeleteAllGesturesInteractor.class), DeleteGestureEvent.class);
        TestSupport.idleUntil(() -> listedGestures() == 0);
        assertFalse(store.contains("Gmail"));

        chooseAccount(sync(DOWN), "ana@example.com");
        waitForMessage(R.string.sync_result_success);
        TestSupport.idleUntil(() -> listedGestures() == 5);
        // The pulled Gmail action must equal the string read before the push, and its row must
        // show the formatted OPEN_APP label.
        assertEquals(gmailAction, store.getString("Gmail", null));
        assertTrue(TestSupport.shows(activity, activity.getString(ActionType.OPEN_APP.getActionStringRes(), "Gmail")));
        assertTrue(store.getBoolean("adsActive", false));
    }

    @Test
    public void downWithNothingStoredSaysSo() {
        chooseAccount(sync(DOWN), "new@example.com");
        waitForMessage(R.string.sync_result_no_data_to_pull);
        // The five local gestures stay when nothing is pulled.
        assertEquals(5, listedGestures());
    }

    @Test
    public void syncsAgainOnceTheUserConsents() {
        // After askForConsentOnce the push is expected to start the ACTION_CONSENT intent for a
        // result before writing anything.
        CustomAppdataPreferencesSyncer.askForConsentOnce();
        chooseAccount(sync(UP), "ana@example.com");
        // The consent request arrives later, so the test polls with peek, which leaves the intent
        // queued for the next line to take.
        TestSupport.idleUntil(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult consent = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(CustomAppdataPreferencesSyncer.ACTION_CONSENT, consent.intent.getAction());

        controller.pause();
        // Answering the consent with RESULT_OK is expected to carry on with the push, which the
        // gestures file appearing confirms.
        shadowOf(activity).receiveResult(consent.intent, Activity.RESULT_OK, null);
        controller.resume();
        TestSupport.idleUntil(() -> new File(drive.getRoot(), "ana@example.com/gestures").isFile());
    }

    /** Drawer, sync, then the row: returns the account chooser that MainActivity started. */
    private Intent sync(int row) {
        activity.findViewById(R.id.navigation_drawer_sync).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView rows = (RecyclerView) dialog.findViewById(R.id.recycler_view);
        // The rows are laid out asynchronously; tapping before both exist would find no child at
        // the index.
        TestSupport.idleUntil(() -> rows.getChildCount() == 2);
        rows.getChildAt(row).performClick();
        // Taking the intent removes it from the shadow's queue, so later checks see only newer
        // requests.
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The chooser is the platform account picker, identified by its component class name.
        assertEquals("android.accounts.ChooseTypeAndAccountActivity", chooser.getComponent().getClassName());
        return chooser;
    }

    /** The user picks the account in the chooser and comes back to the main screen. */
    private void chooseAccount(Intent chooser, String account) {
        // Pausing, delivering the result and resuming mirrors a return from another activity, so
        // the result arrives before onResume as it would on a device.
        controller.pause();
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, account));
        controller.resume();
    }

    private void waitForMessage(int message) {
        String text = activity.getString(message);
        TestSupport.idleUntil(() -> TestSupport.shows(activity, text));
        // Let the message go, so that the next one is shown.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
    }

    private int listedGestures() {
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.container).findViewById(R.id.recycler_view);
        // Returning -1 when no adapter is set keeps "not loaded yet" apart from an empty list, so
        // a wait for 0 or 5 cannot pass too early.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }
}
