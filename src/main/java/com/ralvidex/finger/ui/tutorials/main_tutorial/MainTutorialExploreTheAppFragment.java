/*
 * Shows the main tutorial's explore-the-app step. It calls the base onViewCreated, then fills the
 * inherited title and description views from the step 6 strings. getImageId returns the
 * explore-the-app drawable.
 */
package com.ralvidex.finger.ui.tutorials.main_tutorial;

import android.os.Bundle;
import android.view.View;

import com.ralvidex.finger.R;
import com.ralvidex.finger.ui.tutorials.BaseTutorialStepFragment;

public class MainTutorialExploreTheAppFragment extends BaseTutorialStepFragment {

    public static MainTutorialExploreTheAppFragment newInstance() {
        return new MainTutorialExploreTheAppFragment();
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleView.setText(R.string.main_tutorial_step_6_title);
        descriptionView.setText(R.string.main_tutorial_step_6_description);
    }

    @Override protected int getImageId() {
        return R.drawable.main_tutorial_explore_the_app;
    }
}
