package com.ralvidex.finger.ui.tutorials.main_tutorial;

import android.os.Bundle;
import android.view.View;

import com.ralvidex.finger.ui.tutorials.BaseTutorialStepFragment;

/**
 * Step of the main tutorial. It sets its title, description and image resource after super has
 * bound the views.
 */
public class MainTutorialRealMultitaskingFragment extends BaseTutorialStepFragment {
    public static MainTutorialRealMultitaskingFragment newInstance() {
        return new MainTutorialRealMultitaskingFragment();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleView.setText(2131230884);
        descriptionView.setText(2131230883);
    }

    @Override
    protected final int getLayoutId() {
        return 2130837748;
    }
}
