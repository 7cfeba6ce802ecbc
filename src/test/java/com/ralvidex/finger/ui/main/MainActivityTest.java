/*
 * Exercises the whole MainActivity under Robolectric. It covers the gesture list and its grid or
 * list toggle, deleting one or all gestures through MaterialDialog prompts, the reload after the
 * create wizard returns, the navigation drawer entries and Back. Row labels are read from each
 * visible row's R.id.label text. Stored actions are read and edited in the PreferencesFinger
 * shared preferences. The list fills only after the looper runs, so waits go through
 * TestSupport.idleUntil, and drawer moves also need settle to advance the slide.
 */
package com.ralvidex.finger.ui.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.ralvidex.finger.R;
import com.ralvidex.finger.TestSupport;
import com.ralvidex.finger.ui.about_us_and_social.AboutUsAndSocialActivity;
import com.ralvidex.finger.ui.commons.views.custom_view_dialogs.donations_view.DonationsView;
import com.ralvidex.finger.ui.commons.views.custom_view_dialogs.follow_us_facebook.FollowUsOnFacebookView;
import com.ralvidex.finger.ui.commons.views.custom_view_dialogs.sync_view.SyncView;
import com.ralvidex.finger.ui.commons.views.custom_view_dialogs.tutorials_view.TutorialView;
import com.ralvidex.finger.ui.settings.SettingsActivity;
import com.ralvidex.finger.ui.wizards.create_gesture.CreateGestureWizardActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The main screen's jobs through the real MainActivity. Each test starts on a first run, so the
 * list holds the five default gestures with their shortcut actions.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Labels of the five first-run gestures in the order the rows must show them; tests index into
     * this list, so the order matters.
     */
    private static final List<String> DEFAULT_LABELS = Arrays.asList("Open Facebook", "Open Gmail",
            "Open Maps", "Open Google Play Store", "Open WhatsApp");

    private MainActivity activity;
    private RecyclerView list;
    private SharedPreferences actions;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        list = (RecyclerView) activity.findViewById(R.id.recycler_view);
        // The same store the activity reads actions from, keyed by gesture name; the wizard test
        // writes JSON action values into it.
        actions = activity.getSharedPreferences("PreferencesFinger", Context.MODE_PRIVATE);
        // Waiting here means every test begins with the rows bound, not just with the adapter set.
        showsLabels(DEFAULT_LABELS);
    }

    /** Waits until the rows show these action labels, in this order. */
    private void showsLabels(List<String> expected) {
        TestSupport.idleUntil(() -> labels().equals(expected));
    }

    private List<String> labels() {
        List<String> labels = new ArrayList<>();
        // Only laid-out children are read, so a row that is not laid out is missing from the
        // result too.
        for (int i = 0; i < list.getChildCount(); i++) {
            labels.add(((TextView) list.getChildAt(i).findViewById(R.id.label)).getText().toString());
        }
        return labels;
    }

    /**
     * Lets the drawer's slide and delayed close run their course; the slide moves only when the
     * drawer computes its scroll, which a drawn frame would do.
     */
    private void settle() {
        // Sixty frames of 20 ms give 1.2 seconds of looper time, with computeScroll after each
        // frame.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            activity.findViewById(R.id.drawerLayout).computeScroll();
        }
    }

    private static MaterialDialog dialog() {
        // The cast holds only while the last dialog shown is a MaterialDialog; dismissed dialogs
        // are still returned.
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void startShowsTheStoredGesturesSortedByNameWithTheirActions() {
        assertEquals(5, list.getAdapter().getItemCount());
        // The list starts in the grid layout.
        assertTrue(list.getLayoutManager() instanceof GridLayoutManager);
        // With gestures present, the empty-list text must be hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.empty_list).getVisibility());
    }

    @Test
    public void gridOrListFollowsTheMenuAndKeepsTheGestures() {
        // The same menu item toggles: the first tap switches to a non-grid manager and the second
        // back to the grid, with the labels kept each time.
        shadowOf(activity).clickMenuItem(R.id.action_gestures_grid);
        assertFalse(list.getLayoutManager() instanceof GridLayoutManager);
        showsLabels(DEFAULT_LABELS);
        shadowOf(activity).clickMenuItem(R.id.action_gestures_grid);
        assertTrue(list.getLayoutManager() instanceof GridLayoutManager);
        showsLabels(DEFAULT_LABELS);
    }

    @Test
    public void deleteAGestureAfterConfirmingKeepsItWhenCancelled() {
        // Runs the delete flow twice on the first row: NEGATIVE must keep Facebook, then POSITIVE
        // removes it, leaving defaults 1 to 4.
        for (DialogAction answer : new DialogAction[]{DialogAction.NEGATIVE, DialogAction.POSITIVE}) {
            list.getChildAt(0).performLongClick();
            ListView options = dialog().getListView();
            // The option at position 2 of the long-click list opens the delete confirmation;
            // getView supplies the row view that performItemClick needs.
            options.performItemClick(options.getAdapter().getView(2, null, options), 2, 2);
            assertEquals(activity.getString(R.string.delete_gesture_title),
                    dialog().getTitleView().getText().toString());
            dialog().getActionButton(answer).performClick();
        }
        showsLabels(DEFAULT_LABELS.subList(1, 5));
        // Deleting removes the stored action of that gesture only; Gmail's stays.
        assertFalse(actions.contains("Facebook"));
        assertTrue(actions.contains("Gmail"));
    }

    @Test
    public void deleteAllGesturesLeavesTheEmptyText() {
        shadowOf(activity).clickMenuItem(R.id.action_delete_all_gestures);
        dialog().getActionButton(DialogAction.POSITIVE).performClick();
        // Waits on the adapter count rather than on labels, since no rows remain to read.
        TestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_list).getVisibility());
        assertFalse(actions.contains("Gmail"));
    }

    @Test
    public void aWizardThatSavedReloadsTheListWithoutStaleLabels() {
        activity.findViewById(R.id.create_gesture_button).performClick();
        Intent wizard = shadowOf(activity).getNextStartedActivity();
        assertEquals(CreateGestureWizardActivity.class.getName(), wizard.getComponent().getClassName());
        // The wizard stored an action for Maps; Facebook's stored action is unreadable.
        actions.edit().putString("Maps", "{\"action\":\"Home button\",\"actionType\":\"HOME_BUTTON\"}")
                .putString("Facebook", "null").commit();
        // RESULT_OK makes the list reload: Maps shows its new label, and Facebook's unreadable
        // "null" value shows the no-action text instead of the old "Open Facebook".
        shadowOf(activity).receiveResult(wizard, Activity.RESULT_OK, null);
        String none = activity.getString(R.string.gesture_no_action);
        showsLabels(Arrays.asList(none, "Open Gmail", "Home button", "Open Google Play Store", "Open WhatsApp"));
    }

    @Test
    public void drawerOpensAndClosesAndOpensEachScreenOrDialog() {
        DrawerLayout drawer = (DrawerLayout) activity.findViewById(R.id.drawerLayout);
        // android.R.id.home is the toolbar's home button, which opens the drawer here.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        settle();
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        // Back with the drawer open closes the drawer and must not finish the activity.
        activity.onBackPressed();
        settle();
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        assertFalse(activity.isFinishing());

        // Each dialog entry is matched by the class of its MaterialDialog custom view; dismissing
        // between entries keeps each check on a new dialog.
        Object[][] dialogs = {{R.id.navigation_drawer_tutorial, TutorialView.class},
                {R.id.navigation_drawer_sync, SyncView.class},
                {R.id.navigation_drawer_donate, DonationsView.class},
                {R.id.navigation_drawer_facebook, FollowUsOnFacebookView.class}};
        for (Object[] item : dialogs) {
            activity.findViewById((Integer) item[0]).performClick();
            assertEquals(item[1], dialog().getCustomView().getClass());
            dialog().dismiss();
        }
        Object[][] screens = {{R.id.navigation_drawer_setting, SettingsActivity.class},
                {R.id.navigation_drawer_about_us, AboutUsAndSocialActivity.class}};
        for (Object[] item : screens) {
            // The drawer is reopened for each screen, so the test can check that the click closes
            // it again and that the started activity's class matches.
            drawer.openDrawer(Gravity.START);
            settle();
            activity.findViewById((Integer) item[0]).performClick();
            settle();
            assertFalse(drawer.isDrawerOpen(Gravity.START));
            assertEquals(((Class<?>) item[1]).getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }

        // A Back that only pops a fragment leaves Back working for the next one.
        activity.getSupportFragmentManager().beginTransaction().add(new Fragment(), "step")
                .addToBackStack(null).commit();
        // executePendingTransactions makes the back stack entry exist before Back is pressed;
        // commit alone only schedules it.
        activity.getSupportFragmentManager().executePendingTransactions();
        // The first Back pops the fragment and the activity stays; the second, with nothing left
        // to pop, finishes it.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void drawerItemTextColourIsTheColourOfTheResource() {
        // setTextColor is given a colour resource id, and the text view must end up with the
        // resolved colour.
        View item = activity.findViewById(R.id.navigation_drawer_sync);
        ((com.ralvidex.finger.ui.commons.drawer.DrawerItem) item).setTextColor(R.color.finger_accent);
        assertEquals(activity.getResources().getColor(R.color.finger_accent),
                ((TextView) item.findViewById(R.id.text)).getCurrentTextColor());
    }
}
