/*
 * Base for every wizard step fragment. Subclasses supply the layout through createView, and this
 * class binds the annotated views after inflation and unbinds them when the view is destroyed. It
 * keeps the hosting activity as the step callback.
 */
package com.ralvidex.finger.ui.wizards.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.ralvidex.finger.ui.wizards.WizardFragmentStepCallback;

public abstract class BaseWizardStepFragment extends Fragment {
  protected WizardFragmentStepCallback callback;

  @Override public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws ClassCastException unless the hosting activity implements WizardFragmentStepCallback.
    callback = (WizardFragmentStepCallback) activity;
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    final View view = createView(inflater, container);
    ButterKnife.inject(this, view);
    return view;
  }

  protected abstract View createView(LayoutInflater inflater, ViewGroup container);

  @Override public void onDestroyView() {
    super.onDestroyView();
    ButterKnife.reset(this);
  }
}
