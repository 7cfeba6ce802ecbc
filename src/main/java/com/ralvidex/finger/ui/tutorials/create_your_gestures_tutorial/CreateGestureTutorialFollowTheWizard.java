/*
 * Create-gesture tutorial page with the step i texts and image, which the adapter shows second, at
 * position 1. getImageId supplies the drawable that the base class loads after layout.
 */
package com.ralvidex.finger.ui.tutorials.create_your_gestures_tutorial;

import android.os.Bundle;
import android.view.View;

import com.ralvidex.finger.R;
import com.ralvidex.finger.ui.tutorials.BaseTutorialStepFragment;

public class CreateGestureTutorialFollowTheWizard extends BaseTutorialStepFragment {
    public static CreateGestureTutorialFollowTheWizard newInstance() {
        return new CreateGestureTutorialFollowTheWizard();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleView.setText(R.string.create_gesture_tutorial_step_i_title);
        descriptionView.setText(R.string.create_gesture_tutorial_step_i_description);
    }

    @Override
    protected final int getImageId() {
        return R.drawable.create_gesture_tutorial_step_i;
    }
}
