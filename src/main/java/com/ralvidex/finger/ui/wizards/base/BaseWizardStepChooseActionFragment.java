/*
 * Base for the wizard step where an action is picked. The step's view is also bound into a
 * delegate, which then receives the activity as its callback, this fragment and any result
 * intents, and loads the default actions. setDelegate must be called before the view is created,
 * or the hosting activity is finished.
 */
package com.ralvidex.finger.ui.wizards.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.ralvidex.finger.R;
import com.ralvidex.finger.ui.delegates.ChangeActionFragmentDelegate;

public abstract class BaseWizardStepChooseActionFragment extends BaseWizardStepFragment {
  RecyclerView actionsRecyclerView;

  private ChangeActionFragmentDelegate delegate;

  public final void setDelegate(ChangeActionFragmentDelegate delegate) {
    this.delegate = delegate;
  }

  @Override protected final View createView(LayoutInflater inflater, ViewGroup container) {
    return inflater.inflate(R.layout.base_wizard_fragment_step_ii, container, false);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View v = super.onCreateView(inflater, container, savedInstanceState);
    // With no delegate the activity is finished, yet the view is still returned, and the later
    // lifecycle methods skip the delegate.
    if (delegate == null) {
      getActivity().finish();
    } else {
      ButterKnife.inject(delegate, v);
    }
    return v;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    if (delegate != null) {
      // The hosting activity must implement the delegate callback interface, or this cast throws
      // ClassCastException.
      delegate.setCallback((ChangeActionFragmentDelegate.ChangeActionFragmentDelegateCallback) getActivity());
      delegate.attachFragment(this);
      delegate.loadDefaultActions();
    }
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (delegate != null) {
      delegate.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    if (delegate != null) ButterKnife.reset(delegate);
  }
}
