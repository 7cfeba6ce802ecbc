/*
 * Tests ChangeActionActivity: tapping a gesture on the main list opens it, each of its 12 tiles
 * leads to a chooser, picker or text dialog, and the result is stored as JSON under the gesture's
 * name in the "PreferencesFinger" preferences. pick is the core helper: it clears the "circle"
 * entry, opens a fresh screen, taps a tile through the screen's delegate, lets an answer consumer
 * (nothing, item, answer or type) finish the choice, and reads back the stored action type. It
 * also checks that the screen finishes exactly when something was stored, and with RESULT_OK.
 * shows is used after refused choices to make sure the screen stayed open and shows the message.
 */
package com.ralvidex.finger.ui.change_action;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.ralvidex.finger.R;
import com.ralvidex.finger.TestSupport;
import com.ralvidex.finger.core.utils.SerializableUtils;
import com.ralvidex.finger.data.ActionType;
import com.ralvidex.finger.data.ConfigurationData;
import com.ralvidex.finger.domain.interactors.interactors_impl.LaunchActionInteractor;
import com.ralvidex.finger.ui.main.MainActivity;
import com.ralvidex.finger.utils.shared_preferences_utils.CustomSharedPreferences;
import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.function.Consumer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The change-action screen: its grid, the pickers and dialogs each tile leads to, and what ends up
 * stored under the gesture.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangeActionActivityTest {

    private Application app;
    private SharedPreferences actions;

    @Before
    public void start() {
        app = RuntimeEnvironment.getApplication();
        // Gesture actions are stored in this file, keyed by gesture name.
        actions = app.getSharedPreferences("PreferencesFinger", Context.MODE_PRIVATE);
        // Declares the telephony feature so that the device counts as able to place calls.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
    }

    @Test
    public void aTappedGestureGetsTheChosenActionAndRunsIt() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView gestures = (RecyclerView) main.findViewById(R.id.recycler_view);
        // The list loads asynchronously; the third of its five rows is the "Maps" gesture.
        TestSupport.idleUntil(() -> gestures.getChildCount() == 5);
        gestures.getChildAt(2).performClick();
        Intent change = shadowOf(main).getNextStartedActivity();
        assertEquals("Maps", change.getStringExtra("ChangeAction.GestureName"));

        ChangeActionActivity screen = Robolectric.buildActivity(ChangeActionActivity.class, change).setup().get();
        RecyclerView tiles = (RecyclerView) screen.findViewById(R.id.actionsRecyclerView);
        // The grid also fills asynchronously, and the tile at index 7 is the home-button action.
        TestSupport.idleUntil(() -> tiles.getChildCount() == 12);
        View home = tiles.getChildAt(7);
        assertEquals(app.getString(R.string.action_name_home_button),
                ((TextView) home.findViewById(R.id.label)).getText().toString());
        home.performClick();
        assertTrue(screen.isFinishing());
        // Handing the screen's result to the main screen makes it reload; the row label then
        // changes to the new action.
        shadowOf(main).receiveResult(change, shadowOf(screen).getResultCode(), null);
        TestSupport.idleUntil(() -> "Home button".equals(
                ((TextView) gestures.getChildAt(2).findViewById(R.id.label)).getText().toString()));

        // Built directly with a bus that accepts any thread; the last two arguments are not needed
        // to launch a home action.
        LaunchActionInteractor launch = new LaunchActionInteractor(new Bus(ThreadEnforcer.ANY),
                new CustomSharedPreferences(app), app, null, null);
        launch.setActionKey("Maps");
        launch.run();
        // The action stored for "Maps" starts the home screen.
        assertTrue(shadowOf(app).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void eachTileStoresItsKindOfAction() {
        // Tile 0 opens a chooser, and its entry 1 gives a calls-log action.
        assertEquals(ActionType.CALLS_LOG, pick(0, item(1)));
        assertEquals(ActionType.OPEN_APP, pick(1, answer("android.intent.action.PICK_ACTIVITY",
                new Intent().setClassName("com.example.mail", "com.example.mail.Inbox"))));
        // The shortcut tile first picks an activity, then asks that activity to create the
        // shortcut, so the two answers are chained in order.
        assertEquals(ActionType.SHORTCUT, pick(2, answer("android.intent.action.PICK_ACTIVITY",
                new Intent(Intent.ACTION_CREATE_SHORTCUT).setClassName("com.example.mail", "com.example.mail.Label"))
                .andThen(answer(Intent.ACTION_CREATE_SHORTCUT, new Intent()
                        .putExtra(Intent.EXTRA_SHORTCUT_INTENT, new Intent(Intent.ACTION_VIEW, Uri.parse("mail:label")))
                        .putExtra(Intent.EXTRA_SHORTCUT_NAME, "Label")))));
        assertEquals(ActionType.LOCK_DEVICE, pick(3, nothing()));
        assertEquals(ActionType.RECENT_TASKS, pick(4, nothing()));
        assertEquals(ActionType.SYSTEM_SETTINGS, pick(5, item(29)));
        // Entry 29 of the settings chooser is stored as the Wi-Fi settings action.
        assertEquals("android.settings.WIFI_SETTINGS", stored().getIntentUri());
        // The chooser still showing is the settings list from tile 5; two more labels are checked
        // by their positions.
        ListAdapter settings = ShadowAlertDialog.getLatestAlertDialog().getListView().getAdapter();
        assertEquals("Power usage summary", settings.getItem(19).toString());
        assertEquals("Search settings", settings.getItem(22).toString());
        assertEquals(ActionType.HOME_BUTTON, pick(7, nothing()));
        assertEquals(ActionType.UNLOCK_FINGER_LOCK_SCREEN, pick(8, nothing()));
        assertEquals(ActionType.SWITCH_WIFI, pick(9, item(1)));
        assertEquals(ActionType.CALL_SOMEONE, pick(10, type("+34 600 123 456")));
        assertEquals(ActionType.WHATSAPP_CONVERSATION, pick(11, answer(Intent.ACTION_CREATE_SHORTCUT, new Intent()
                .putExtra(Intent.EXTRA_SHORTCUT_INTENT, new Intent(Intent.ACTION_VIEW, Uri.parse("smsto:600"))))));

        // On Huawei devices the app tile lists the installed apps instead of the system picker.
        String manufacturer = Build.MANUFACTURER;
        // The manufacturer is a static field, so it is restored in finally; otherwise later tests
        // would still see the changed value.
        ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", "Huawei");
        try {
            // In this case entry 0 of the app list is picked instead of answering a system picker.
            assertEquals(ActionType.OPEN_APP, pick(1, item(0)));
        } finally {
            ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", manufacturer);
        }
    }

    @Test
    public void refusedChoicesShowTheirMessageAndStoreNothing() {
        // The entry on tile 6 needs root, so nothing is stored and the screen stays open.
        assertNull(pick(6, item(0)));
        assertTrue(shows(app.getString(R.string.root_access_needed)));
        // Entry 5 of the switch tile, plane mode, is refused with its own message.
        assertNull(pick(9, item(5)));
        assertTrue(shows("Switching plane mode does not work on Android above 4.1"));
        // Text that is not a phone number is refused.
        assertNull(pick(10, type("call mum")));
        assertTrue(shows(app.getString(R.string.phone_number_not_valid)));
    }

    @Test
    public void upLeavesTheScreenLikeBack() {
        ChangeActionActivity screen = open();
        shadowOf(screen).clickMenuItem(android.R.id.home);
        // The up button finishes the screen, the same as back.
        TestSupport.idleUntil(screen::isFinishing);
    }

    // - - - helpers - - -

    private ChangeActionActivity screen;

    private ChangeActionActivity open() {
        Intent intent = new Intent(app, ChangeActionActivity.class).putExtra("ChangeAction.GestureName", "circle");
        // The new screen is kept in the field, where pick and shows read it.
        screen = Robolectric.buildActivity(ChangeActionActivity.class, intent).setup().get();
        return screen;
    }

    /**
     * Taps a tile on a fresh screen, lets the answer complete the choice, and returns the type
     * stored for the gesture (null if none); the screen finishes with RESULT_OK only when one was.
     */
    private ActionType pick(int tile, Consumer<ChangeActionActivity> answer) {
        // Removing the entry first means a result stored by an earlier pick cannot be read as this
        // one's.
        actions.edit().remove("circle").commit();
        // Calls the delegate with a null view instead of clicking a tile view, so the tile is
        // chosen only by its index.
        open().delegate.onItemClick(tile, null);
        answer.accept(screen);
        ConfigurationData stored = stored();
        // The screen must finish exactly when an action was stored, and stay open on a refusal.
        assertEquals(stored != null, screen.isFinishing());
        if (stored != null) {
            assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        }
        return stored == null ? null : stored.getActionType();
    }

    private ConfigurationData stored() {
        String json = actions.getString("circle", null);
        // Null when nothing is stored under "circle".
        return json == null ? null : SerializableUtils.fromJson(json, ConfigurationData.class);
    }

    private static Consumer<ChangeActionActivity> nothing() {
        return activity -> { };
    }

    /** Picks an entry of the chooser dialog the tile opened. */
    private static Consumer<ChangeActionActivity> item(int index) {
        // Clicks an entry by index in the newest alert dialog.
        return activity -> shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(index);
    }

    /** Answers the picker the tile started, which must be of this action. */
    private static Consumer<ChangeActionActivity> answer(String action, Intent result) {
        return activity -> {
            Intent picker = shadowOf(activity).getNextStartedActivity();
            // Fails if the tile started a picker for a different action; otherwise the result goes
            // back to the screen as RESULT_OK.
            assertEquals(action, picker.getAction());
            shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, result);
        };
    }

    /** Types into the text dialog the tile opened and confirms. */
    private static Consumer<ChangeActionActivity> type(String text) {
        return activity -> {
            MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
            ((TextView) dialog.getCustomView().findViewById(R.id.text_input)).setText(text);
            // The positive button submits the typed text, which the screen then checks before
            // storing it.
            dialog.getActionButton(DialogAction.POSITIVE).performClick();
        };
    }

    private boolean shows(String message) {
        // Runs queued work first, so that a message posted by the refusal is already on screen.
        TestSupport.idleUntil(() -> true);
        return !screen.isFinishing() && TestSupport.shows(screen, message);
    }
}
