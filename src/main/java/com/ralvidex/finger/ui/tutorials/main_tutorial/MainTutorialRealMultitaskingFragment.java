/*
 * Main tutorial page about real multitasking. It sets its title and description on the bound views
 * and returns its drawable for the base class to load, resized to fit the image view.
 */
package com.ralvidex.finger.ui.tutorials.main_tutorial;

import android.os.Bundle;
import android.view.View;

import com.ralvidex.finger.R;
import com.ralvidex.finger.ui.tutorials.BaseTutorialStepFragment;

public class MainTutorialRealMultitaskingFragment extends BaseTutorialStepFragment {
    public static MainTutorialRealMultitaskingFragment newInstance() {
        return new MainTutorialRealMultitaskingFragment();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleView.setText(R.string.main_tutorial_real_multitasking_title);
        descriptionView.setText(R.string.main_tutorial_real_multitasking_description);
    }

    @Override
    protected final int getImageId() {
        return R.drawable.main_tutorial_real_multitasking;
    }
}
