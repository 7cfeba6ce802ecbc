/*
 * Create-gesture tutorial page showing the step iii title and description with the
 * choose-an-action drawable that the main tutorial also uses. The adapter places it at position 0
 * and also uses it as the fallback for any position outside 0 to 2.
 */
package com.ralvidex.finger.ui.tutorials.create_your_gestures_tutorial;

import android.os.Bundle;
import android.view.View;

import com.ralvidex.finger.R;
import com.ralvidex.finger.ui.tutorials.BaseTutorialStepFragment;

public class CreateGestureTutorialChooseActionFragment extends BaseTutorialStepFragment {
    public static CreateGestureTutorialChooseActionFragment newInstance() {
        return new CreateGestureTutorialChooseActionFragment();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleView.setText(R.string.create_gesture_tutorial_step_iii_title);
        descriptionView.setText(R.string.create_gesture_tutorial_step_iii_description);
    }

    @Override
    protected final int getImageId() {
        return R.drawable.main_tutorial_choose_an_action;
    }
}
