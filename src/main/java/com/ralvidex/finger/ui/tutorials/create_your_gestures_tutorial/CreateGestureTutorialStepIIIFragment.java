/*
 * Shows the third create-gesture tutorial step with that step's title and description strings. Its
 * picture is not a create_gesture_tutorial drawable but one taken from the main tutorial's set.
 */
package com.ralvidex.finger.ui.tutorials.create_your_gestures_tutorial;

import android.os.Bundle;
import android.view.View;

import com.ralvidex.finger.R;
import com.ralvidex.finger.ui.tutorials.BaseTutorialStepFragment;

/**
 * Third create-gesture tutorial step. The base onViewCreated runs before titleView and
 * descriptionView get this step's text.
 */
public class CreateGestureTutorialStepIIIFragment extends BaseTutorialStepFragment {

    public static CreateGestureTutorialStepIIIFragment newInstance() {
        return new CreateGestureTutorialStepIIIFragment();
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleView.setText(R.string.create_gesture_tutorial_step_iii_title);
        descriptionView.setText(R.string.create_gesture_tutorial_step_iii_description);
    }

    /**
     * The id comes from the main tutorial's drawables, so replacing that resource also changes the
     * image for every screen that references it.
     */
    @Override protected int getImageId() {
        return R.drawable.main_tutorial_choose_an_action;
    }
}
