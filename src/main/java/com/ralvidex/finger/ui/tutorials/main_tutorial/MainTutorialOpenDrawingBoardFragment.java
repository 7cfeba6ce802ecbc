/*
 * Shows the main tutorial's open-drawing-board step. Once the base onViewCreated has run, it sets
 * the inherited title and description views from the step 3 strings. getImageId returns the
 * open-drawing-board drawable.
 */
package com.ralvidex.finger.ui.tutorials.main_tutorial;

import android.os.Bundle;
import android.view.View;

import com.ralvidex.finger.R;
import com.ralvidex.finger.ui.tutorials.BaseTutorialStepFragment;

public class MainTutorialOpenDrawingBoardFragment extends BaseTutorialStepFragment {

    public static MainTutorialOpenDrawingBoardFragment newInstance() {
        return new MainTutorialOpenDrawingBoardFragment();
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleView.setText(R.string.main_tutorial_step_3_title);
        descriptionView.setText(R.string.main_tutorial_step_3_description);
    }

    @Override protected int getImageId() {
        return R.drawable.main_tutorial_open_drawing_board;
    }
}
