package com.ralvidex.finger.ui.tutorials.main_tutorial;

import android.os.Bundle;
import android.view.View;

import com.ralvidex.finger.ui.tutorials.BaseTutorialStepFragment;

/**
 * Step of the main tutorial. It sets its title, description and image resource after super has
 * bound the views.
 */
public class MainTutorialAddYourGesturesFragment extends BaseTutorialStepFragment {
    public static MainTutorialAddYourGesturesFragment newInstance() {
        return new MainTutorialAddYourGesturesFragment();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleView.setText(2131230878);
        descriptionView.setText(2131230877);
    }

    @Override
    protected final int getLayoutId() {
        return 2130837746;
    }
}
