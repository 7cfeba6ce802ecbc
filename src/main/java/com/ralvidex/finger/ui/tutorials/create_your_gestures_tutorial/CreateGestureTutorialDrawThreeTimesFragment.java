/*
 * Create-gesture tutorial page with the step ii texts and image, placed at position 2, the last of
 * the adapter's three pages. Its texts are set after super.onViewCreated, by which point the bound
 * views exist.
 */
package com.ralvidex.finger.ui.tutorials.create_your_gestures_tutorial;

import android.os.Bundle;
import android.view.View;

import com.ralvidex.finger.R;
import com.ralvidex.finger.ui.tutorials.BaseTutorialStepFragment;

public class CreateGestureTutorialDrawThreeTimesFragment extends BaseTutorialStepFragment {

    public static CreateGestureTutorialDrawThreeTimesFragment newInstance() {
        return new CreateGestureTutorialDrawThreeTimesFragment();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleView.setText(R.string.create_gesture_tutorial_step_ii_title);
        descriptionView.setText(R.string.create_gesture_tutorial_step_ii_description);
    }

    @Override
    protected final int getImageId() {
        return R.drawable.create_gesture_tutorial_step_ii;
    }
}
