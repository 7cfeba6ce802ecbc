/*
 * Shows the first step of the create-gesture tutorial. The base step fragment sets up the view
 * first. Only after super.onViewCreated returns does this step put its own title and description
 * text into the inherited titleView and descriptionView. It supplies its picture as a drawable id
 * through getImageId.
 */
package com.ralvidex.finger.ui.tutorials.create_your_gestures_tutorial;

import android.os.Bundle;
import android.view.View;

import com.ralvidex.finger.R;
import com.ralvidex.finger.ui.tutorials.BaseTutorialStepFragment;

public class CreateGestureTutorialStepIFragment extends BaseTutorialStepFragment {

    public static CreateGestureTutorialStepIFragment newInstance() {
        return new CreateGestureTutorialStepIFragment();
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleView.setText(R.string.create_gesture_tutorial_step_i_title);
        descriptionView.setText(R.string.create_gesture_tutorial_step_i_description);
    }

    @Override protected int getImageId() {
        return R.drawable.create_gesture_tutorial_step_i;
    }
}
