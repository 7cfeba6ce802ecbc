/*
 * Shows the main tutorial step about the drawing board's finger drawer. After the base fragment's
 * onViewCreated, it writes this step's title and description strings into the inherited views. It
 * reports the matching drawable id through getImageId.
 */
package com.ralvidex.finger.ui.tutorials.main_tutorial;

import android.os.Bundle;
import android.view.View;

import com.ralvidex.finger.R;
import com.ralvidex.finger.ui.tutorials.BaseTutorialStepFragment;

public class MainTutorialOpenDrawingBoardFingerDrawerFragment extends BaseTutorialStepFragment {

    public static MainTutorialOpenDrawingBoardFingerDrawerFragment newInstance() {
        return new MainTutorialOpenDrawingBoardFingerDrawerFragment();
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleView.setText(R.string.main_tutorial_open_drawing_board_finger_drawer_title);
        descriptionView.setText(R.string.main_tutorial_open_drawing_board_finger_drawer_description);
    }

    @Override protected int getImageId() {
        return R.drawable.main_tutorial_open_drawing_board_finger_drawer;
    }
}
