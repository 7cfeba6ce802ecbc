package com.ralvidex.finger.ui.wizards;

import android.app.Activity;
import android.content.Intent;
import android.gesture.Gesture;
import android.gesture.GestureLibraries;
import android.gesture.GestureLibrary;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ralvidex.finger.Constants;
import com.ralvidex.finger.R;
import com.ralvidex.finger.TestSupport;
import com.ralvidex.finger.ui.main.MainActivity;
import com.ralvidex.finger.ui.overlay.OverlayActivity;
import com.ralvidex.finger.ui.tutorials.create_your_gestures_tutorial.CreateGestureTutorialActivity;
import com.ralvidex.finger.utils.shared_preferences_utils.CustomSharedPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The three gesture wizards run from the main screen with strokes drawn on their pages, and what
 * they store then recognised on the drawing board.
 */
@RunWith(RobolectricTestRunner.class)
public class GestureWizardsTest {

    /** Position of the "Home button" tile in the action grid: its launch is easy to see. */
    private static final int HOME_BUTTON_TILE = 7;

    private MainActivity main;
    private Intent wizardRequest;

    @Before
    public void startMainScreen() {
        // Each start of the application copies the default gestures file (Maps, Gmail...) anew.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
    }

    @Test
    public void createGesture() {
        main.findViewById(R.id.create_gesture_button).performClick();
        Activity wizard = startWizard();
        assertToolbarShowsOnly(wizard, R.string.create_gesture);
        assertTrue(tutorialShown());
        chooseAction(wizard, HOME_BUTTON_TILE);
        List<Gesture> drawn = drawThreeTimes(wizard);
        finishIntoMainScreen(wizard);
        assertSameStrokes(drawn, library().getGestures("Home button"));
        assertTrue(new CustomSharedPreferences(main).getString("Home button", "").contains("HOME_BUTTON"));
        settleUntil(() -> itemShowing("Home button") != null);
        assertTrue(launchedFromBoard().hasCategory(Intent.CATEGORY_HOME));
    }

    /**
     * The edit wizard deletes the gesture and then adds the three new strokes: none of the old
     * strokes is left, and the action is kept.
     */
    @Test
    public void editGesture() {
        String action = new CustomSharedPreferences(main).getString("Maps", null);
        Activity wizard = openFromOptions("Open Maps", 0);
        assertToolbarShowsOnly(wizard, R.string.edit_gesture);
        List<Gesture> drawn = drawThreeTimes(wizard);
        finishIntoMainScreen(wizard);
        assertSameStrokes(drawn, library().getGestures("Maps"));
        assertEquals(action, new CustomSharedPreferences(main).getString("Maps", null));
        assertEquals("com.google.android.apps.maps", launchedFromBoard().getComponent().getPackageName());
    }

    /**
     * The delete that also removes the old action comes before the new action is saved, under
     * the old name.
     */
    @Test
    public void editGestureAndAction() {
        Activity wizard = openFromOptions("Open Maps", 1);
        assertToolbarShowsOnly(wizard, R.string.edit_gesture_and_action_title);
        chooseAction(wizard, HOME_BUTTON_TILE);
        List<Gesture> drawn = drawThreeTimes(wizard);
        finishIntoMainScreen(wizard);
        assertSameStrokes(drawn, library().getGestures("Maps"));
        assertTrue(new CustomSharedPreferences(main).getString("Maps", "").contains("HOME_BUTTON"));
        settleUntil(() -> itemShowing("Home button") != null);
        assertTrue(launchedFromBoard().hasCategory(Intent.CATEGORY_HOME));
    }

    /**
     * Back leaves from the choose-action page, not from a drawing page; the tutorial comes only
     * with the first wizard.
     */
    @Test
    public void backLeavesOnlyWherePagesAllow() {
        main.findViewById(R.id.create_gesture_button).performClick();
        Activity first = startWizard();
        assertTrue(tutorialShown());
        first.onBackPressed();
        settleUntil(first::isFinishing);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(first).getResultCode());

        main.findViewById(R.id.create_gesture_button).performClick();
        Activity second = startWizard();
        assertFalse(tutorialShown());
        chooseAction(second, HOME_BUTTON_TILE);
        second.onBackPressed();
        settle();
        assertFalse(second.isFinishing());
    }

    /** A stroke shorter than 120 is cleared and does not enable Next; a longer one does. */
    @Test
    public void shortStrokesAreCleared() {
        main.findViewById(R.id.create_gesture_button).performClick();
        Activity wizard = startWizard();
        chooseAction(wizard, HOME_BUTTON_TILE);
        View next = wizard.findViewById(R.id.wizard_next_button);
        draw(wizard, TestSupport.gesture(100, 100, 215, 100));
        assertFalse(next.isEnabled());
        draw(wizard, TestSupport.gesture(100, 100, 225, 100));
        assertTrue(next.isEnabled());
    }

    // - - - - - the user's steps - - - - -

    private Activity startWizard() {
        wizardRequest = shadowOf(main).getNextStartedActivityForResult().intent;
        Class<? extends Activity> type;
        try {
            type = Class.forName(wizardRequest.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        Activity wizard = Robolectric.buildActivity(type, wizardRequest).setup().get();
        settle();
        return wizard;
    }

    /** The wizard's toolbar shows the screen's name, once, and no other text. */
    private static void assertToolbarShowsOnly(Activity wizard, int name) {
        assertEquals(Collections.singletonList(wizard.getString(name)),
                TestSupport.shownTexts(wizard.findViewById(R.id.toolbar)));
    }

    /** Whether the create-gesture tutorial was started since the last look. */
    private static boolean tutorialShown() {
        boolean shown = false;
        for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            shown |= CreateGestureTutorialActivity.class.getName().equals(started.getComponent().getClassName());
        }
        return shown;
    }

    /** Long-presses the gesture shown with the text and picks the option (0 redraw, 1 redraw and action). */
    private Activity openFromOptions(String shownText, int option) {
        settleUntil(() -> itemShowing(shownText) != null);
        itemShowing(shownText).performLongClick();
        settle();
        ListView options = ((MaterialDialog) ShadowDialog.getLatestDialog()).getListView();
        options.performItemClick(options.getChildAt(option), option, option);
        return startWizard();
    }

    private void chooseAction(Activity wizard, int tile) {
        RecyclerView actions = (RecyclerView) wizard.findViewById(R.id.actionsRecyclerView);
        actions.scrollToPosition(tile);
        settle();
        actions.findViewHolderForAdapterPosition(tile).itemView.performClick();
        tapNext(wizard);
    }

    /** Three slightly different strokes of the same zigzag, each followed by Next. */
    private List<Gesture> drawThreeTimes(Activity wizard) {
        List<Gesture> drawn = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            Gesture stroke = TestSupport.gesture(100 + i * 4, 500, 200, 100 + i * 4, 300, 500, 400, 100, 500, 500);
            draw(wizard, stroke);
            drawn.add(stroke);
            tapNext(wizard);
        }
        return drawn;
    }

    /**
     * A tap on Next, which must be enabled, cannot be repeated; then waits for the next page or
     * the end of the wizard.
     */
    private void tapNext(Activity wizard) {
        View next = wizard.findViewById(R.id.wizard_next_button);
        ViewGroup pages = (ViewGroup) wizard.findViewById(R.id.container);
        View page = pages.getChildAt(0);
        assertTrue(next.isEnabled());
        next.performClick();
        assertFalse(next.isEnabled());
        settleUntil(() -> wizard.isFinishing() || pages.getChildAt(0) != page);
    }

    private void finishIntoMainScreen(Activity wizard) {
        settleUntil(wizard::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(wizard).getResultCode());
        shadowOf(main).receiveResult(wizardRequest, shadowOf(wizard).getResultCode(), null);
        settle();
    }

    /** Draws the shared zigzag again on a new drawing board and returns what it launched. */
    private Intent launchedFromBoard() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // drop what the wizards started
        }
        Intent intent = new Intent(main, OverlayActivity.class).putExtra("fingerDrawerNotification", true);
        Activity board = Robolectric.buildActivity(OverlayActivity.class, intent).setup().get();
        draw(board, TestSupport.redraw(TestSupport.gesture(104, 500, 200, 104, 300, 500, 400, 100, 500, 500)));
        settleUntil(board::isFinishing);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Draws the gesture's strokes with the finger on the activity's drawing view. */
    private static void draw(Activity activity, Gesture gesture) {
        TestSupport.draw(activity.findViewById(R.id.gestures_overlay), gesture);
    }

    private View itemShowing(String text) {
        RecyclerView list = (RecyclerView) main.findViewById(R.id.recycler_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (TestSupport.showsText(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static GestureLibrary library() {
        GestureLibrary library = GestureLibraries.fromFile(new File(Constants.GESTURES_FOLDER, "gestures"));
        library.load();
        return library;
    }

    /** Exactly the drawn strokes are stored, told apart by where each starts. */
    private static void assertSameStrokes(List<Gesture> drawn, List<Gesture> stored) {
        assertEquals(starts(drawn), starts(stored));
    }

    private static List<Float> starts(List<Gesture> gestures) {
        List<Float> starts = new ArrayList<>();
        for (Gesture gesture : gestures) {
            starts.add(gesture.getStrokes().get(0).points[0]);
        }
        Collections.sort(starts);
        return starts;
    }

    /** Lets animations, jobs and bus events run for a while. */
    private static void settle() {
        long end = System.currentTimeMillis() + 300;
        settleUntil(() -> System.currentTimeMillis() > end);
    }

    /** Like TestSupport.idleUntil, but moves the clock on so delayed posts and animations run too. */
    private static void settleUntil(BooleanSupplier condition) {
        TestSupport.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }
}
