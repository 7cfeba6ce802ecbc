/*
 * Shows the second step of the create-gesture tutorial, built the same way as the other steps. The
 * base fragment's onViewCreated runs first. Then this step's title and description strings go into
 * the inherited views, and getImageId returns the step II drawable.
 */
package com.ralvidex.finger.ui.tutorials.create_your_gestures_tutorial;

import android.os.Bundle;
import android.view.View;

import com.ralvidex.finger.R;
import com.ralvidex.finger.ui.tutorials.BaseTutorialStepFragment;

public class CreateGestureTutorialStepIIFragment extends BaseTutorialStepFragment {

    public static CreateGestureTutorialStepIIFragment newInstance() {
        return new CreateGestureTutorialStepIIFragment();
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleView.setText(R.string.create_gesture_tutorial_step_ii_title);
        descriptionView.setText(R.string.create_gesture_tutorial_step_ii_description);
    }

    @Override protected int getImageId() {
        return R.drawable.create_gesture_tutorial_step_ii;
    }
}
