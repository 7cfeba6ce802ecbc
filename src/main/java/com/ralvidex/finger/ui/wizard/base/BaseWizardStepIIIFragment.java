/*
 * Step III's gesture screen. It reports that its view was created after the base class sets up the
 * overlay, and the activity does nothing with that report.
 */
package com.ralvidex.finger.ui.wizard.base;

import android.os.Bundle;
import android.view.View;

public abstract class BaseWizardStepIIIFragment extends BaseWizardCreateGestureStepFragment {
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        callback.onStepIIIFragmentViewCreated();
    }
}
