/*
 * Main tutorial page about choosing an action. Its drawable is the same one the create-gesture
 * tutorial's first page shows, and the base class loads it once the image view has been measured.
 */
package com.ralvidex.finger.ui.tutorials.main_tutorial;

import android.os.Bundle;
import android.view.View;

import com.ralvidex.finger.R;
import com.ralvidex.finger.ui.tutorials.BaseTutorialStepFragment;

public class MainTutorialChooseAnActionFragment extends BaseTutorialStepFragment {
    public static MainTutorialChooseAnActionFragment newInstance() {
        return new MainTutorialChooseAnActionFragment();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleView.setText(R.string.main_tutorial_choose_an_action_title);
        descriptionView.setText(R.string.main_tutorial_choose_an_action_description);
    }

    @Override
    protected final int getImageId() {
        return R.drawable.main_tutorial_choose_an_action;
    }
}
