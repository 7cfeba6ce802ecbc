/*
 * Common base for the wizard's step fragments. onAttach takes the host activity as the
 * WizardFragmentStepCallback. onCreateView inflates the subclass layout and binds its views.
 * onDestroyView clears those bindings.
 */
package com.ralvidex.finger.ui.wizard.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.ralvidex.finger.ui.wizard.WizardFragmentStepCallback;

public abstract class BaseWizardStepFragment extends Fragment {

    protected WizardFragmentStepCallback callback;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException if the host activity does not implement the callback.
        callback = ((WizardFragmentStepCallback) activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflateLayout(inflater, container);
        // Binding here means the views are ready by the time subclasses run onViewCreated.
        ButterKnife.inject(this, rootView);
        return rootView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields, so none of them outlives the fragment's view.
        ButterKnife.reset(this);
    }

    protected abstract View inflateLayout(LayoutInflater layoutInflater, ViewGroup container);
}
