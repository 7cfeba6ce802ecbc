/*
 * Inflates the step layout and binds the delegate's views into it. In onViewCreated it makes the
 * host activity the delegate's callback and loads the default actions before telling the step
 * callback that the view exists. setDelegate must come before inflateLayout, and onDestroyView
 * unbinds the delegate's views.
 */
package com.ralvidex.finger.ui.wizard.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralvidex.finger.R;
import com.ralvidex.finger.ui.delegates.ChangeActionFragmentDelegate;

/**
 * Last step of the older wizard: the gesture's name over the action grid of
 * ChangeActionFragmentDelegate. The host activity gets the choice through the delegate's callback.
 */
public abstract class BaseWizardStepIVFragment extends BaseWizardStepFragment {

  private ChangeActionFragmentDelegate delegate;
  private TextView gestureName;

  /**
   * Must be called before the view is created.
   */
  public void setDelegate(ChangeActionFragmentDelegate delegate) {
    this.delegate = delegate;
  }

  public void setGestureName(String gestureName) {
    // Works only after inflateLayout; before that gestureName is null.
    this.gestureName.setText(gestureName);
  }

  @Override
  protected View inflateLayout(LayoutInflater layoutInflater, ViewGroup container) {
    View view = layoutInflater.inflate(R.layout.fragment_create_gesture_step_iv, container, false);
    gestureName = ButterKnife.findById(view, R.id.gesture_name);
    // The views are bound into the delegate rather than into this fragment, because the delegate
    // drives the action grid.
    ButterKnife.inject(delegate, view);
    return view;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The host activity must implement the delegate's callback interface, or this cast throws
    // ClassCastException.
    delegate.setCallback((ChangeActionFragmentDelegate.ChangeActionFragmentDelegateCallback) getActivity());
    delegate.attachFragment(this);
    delegate.loadDefaultActions();
    // The step callback runs last, so the host is told only after the defaults are loaded.
    callback.onStepIVFragmentViewCreated();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Results are forwarded so the delegate receives the answers to requests made through the
    // fragment attached above.
    delegate.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clears the view references bound into the delegate at inflation.
    ButterKnife.reset(delegate);
  }
}
