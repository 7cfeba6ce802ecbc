/*
 * Step II's gesture screen. After the base class attaches the overlay listener, it tells the
 * activity, which then locks the name field.
 */
package com.ralvidex.finger.ui.wizard.base;

import android.os.Bundle;
import android.view.View;

public abstract class BaseWizardStepIIFragment extends BaseWizardCreateGestureStepFragment{

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        callback.onStepIIFragmentViewCreated();
    }

}
