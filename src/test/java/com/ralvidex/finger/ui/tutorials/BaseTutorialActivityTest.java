/*
 * Robolectric tests of the tutorial screens. They reach the three tutorials from the main screen's
 * drawer dialog, page through the main tutorial while a RecordingTracker captures analytics
 * actions, and check where the skip menu item leads. The skip item leads to the gesture wizard
 * unless the intent marks the start as coming from it. They also check that the video tutorial
 * loads its URL and that a step page fills in its title, text and image. Each test builds its own
 * activities, so the tests share no state.
 */
package com.ralvidex.finger.ui.tutorials;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.analytics.RecordingTracker;
import com.ralvidex.finger.R;
import com.ralvidex.finger.TestSupport;
import com.ralvidex.finger.ui.main.MainActivity;
import com.ralvidex.finger.ui.tutorials.create_your_gestures_tutorial.CreateGestureTutorialActivity;
import com.ralvidex.finger.ui.tutorials.main_tutorial.MainTutorialActivity;
import com.ralvidex.finger.ui.tutorials.youtube_video_tutorial.YoutubeWebViewActivity;
import com.ralvidex.finger.ui.tutorials.youtube_video_tutorial.YoutubeWebViewFragment;
import com.ralvidex.finger.ui.wizards.create_gesture.CreateGestureWizardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BaseTutorialActivityTest {

    @Test
    public void drawerTutorialDialogOpensTheVideoTheAppTutorialAndTheGestureTutorial() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.tapDrawerItem(main, R.id.navigation_drawer_tutorial);
        // The tutorial chooser's rows live in the latest dialog, not in the main activity.
        RecyclerView rows = (RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view);
        // Without a measure and layout pass, the RecyclerView has no child views to click.
        rows.measure(0, 0);
        rows.layout(0, 0, 600, 600);
        List<Class<?>> opened = Arrays.asList(YoutubeWebViewActivity.class, MainTutorialActivity.class,
                CreateGestureTutorialActivity.class);
        // Row order is matched to the list above: row 0 opens the video, row 1 the app tutorial,
        // row 2 the gesture tutorial. Each row is checked against the next activity the main
        // screen started.
        for (int row = 0; row < opened.size(); row++) {
            rows.getChildAt(row).performClick();
            assertEquals(opened.get(row).getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void mainTutorialTracksEachPageItShowsAndSkipFinishesIt() throws Exception {
        // Installed before the tutorial starts, so hits from the first page shown are captured
        // too.
        RecordingTracker tracker = RecordingTracker.install();
        // Marks this start as the first launch. Skipping it must then finish the activity without
        // starting any other.
        Intent firstLaunch = new Intent().putExtra("FromFirstLaunchIntent", true);
        MainTutorialActivity tutorial = Robolectric.buildActivity(MainTutorialActivity.class, firstLaunch).setup().get();
        ViewPager pager = (ViewPager) tutorial.findViewById(R.id.view_pager);
        // Starts at 1 because page 0 is already current. Each later page is selected once, in
        // order, up to the adapter's last page.
        for (int page = 1; page < pager.getAdapter().getCount(); page++) {
            pager.setCurrentItem(page);
        }
        List<String> tracked = new ArrayList<>();
        // Collects only the "action" field of each hit. The expected list is one name per page, in
        // the order the pages were shown.
        for (Map<String, String> hit : tracker.hits) {
            tracked.add(hit.get("action"));
        }
        assertEquals(Arrays.asList("MainTutorialRealMultitaskingFragment", "MainTutorialAddYourGesturesFragment",
                "MainTutorialChooseAnActionFragment", "YoutubeWebViewFragment"), tracked);

        shadowOf(tutorial).clickMenuItem(R.id.actionSkipTutorial);
        assertTrue(tutorial.isFinishing());
        // After a first-launch skip, nothing else is started.
        assertNull(shadowOf(tutorial).getNextStartedActivity());
    }

    @Test
    public void createGestureTutorialPagesItsStepsAndItsSkipOpensTheWizardUnlessFromIt() {
        // This flag means the tutorial was opened from the wizard. Skipping must only finish it,
        // since the wizard is already running.
        Intent fromWizard = new Intent().putExtra("CreateGestureTutorialFromWizard", true);
        CreateGestureTutorialActivity tutorial =
                Robolectric.buildActivity(CreateGestureTutorialActivity.class, fromWizard).setup().get();
        // The gesture tutorial has three step pages.
        assertEquals(3, ((ViewPager) tutorial.findViewById(R.id.view_pager)).getAdapter().getCount());
        shadowOf(tutorial).clickMenuItem(R.id.actionSkipTutorial);
        assertTrue(tutorial.isFinishing());
        assertNull(shadowOf(tutorial).getNextStartedActivity());

        // Without the flag, skipping finishes the tutorial and opens the create-gesture wizard.
        tutorial = Robolectric.buildActivity(CreateGestureTutorialActivity.class).setup().get();
        shadowOf(tutorial).clickMenuItem(R.id.actionSkipTutorial);
        assertTrue(tutorial.isFinishing());
        assertEquals(CreateGestureWizardActivity.class.getName(),
                shadowOf(tutorial).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void videoTutorialShowsTheTutorialVideoPage() {
        YoutubeWebViewActivity video = Robolectric.buildActivity(YoutubeWebViewActivity.class).setup().get();
        // The video page is the fragment in the container, and its root view is the WebView.
        YoutubeWebViewFragment fragment =
                (YoutubeWebViewFragment) video.getSupportFragmentManager().findFragmentById(R.id.container);
        // The URL comes from a string resource and is checked as the last URL the WebView loaded.
        assertEquals(video.getString(R.string.youtube_video_tutorial_url),
                shadowOf((WebView) fragment.getView()).getLastLoadedUrl());
    }

    @Test
    public void stepPageShowsItsTitleImageAndDescription() {
        MainTutorialActivity tutorial = Robolectric.buildActivity(MainTutorialActivity.class).setup().get();
        // Fragment 0 is the first step page, the one that is visible at start.
        View page = tutorial.getSupportFragmentManager().getFragments().get(0).getView();
        assertEquals(tutorial.getString(R.string.main_tutorial_real_multitasking_title),
                ((TextView) page.findViewById(R.id.step_title)).getText().toString());
        assertEquals(tutorial.getString(R.string.main_tutorial_real_multitasking_description),
                ((TextView) page.findViewById(R.id.step_description)).getText().toString());
        // Waits until the progress wheel is hidden. The image is loaded after a delay, so the
        // drawable is only checked after that.
        TestSupport.idleUntil(() -> page.findViewById(R.id.progress_wheel).getVisibility() == View.GONE);
        assertNotNull(((ImageView) page.findViewById(R.id.step_image)).getDrawable());
    }
}
