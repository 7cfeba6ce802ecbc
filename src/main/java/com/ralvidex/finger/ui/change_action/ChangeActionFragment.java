package com.ralvidex.finger.ui.change_action;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.ralvidex.finger.R;
import com.ralvidex.finger.ui.delegates.ChangeActionFragmentDelegate;

/**
 * Hosts the action grid of ChangeActionFragmentDelegate. Its content stays hidden until the host
 * calls showContent, and the host is told through ChangeActionFragmentCallback once the grid is
 * built.
 */
public class ChangeActionFragment extends Fragment {

  private ChangeActionFragmentDelegate delegate;

  public static ChangeActionFragment newInstance() {
    return new ChangeActionFragment();
  }

  public ChangeActionFragment() {
  }

  /**
   * Must be called before the view is created; the host calls it again after a restore.
   */
  public final void setDelegate(ChangeActionFragmentDelegate delegate) {
    this.delegate = delegate;
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_change_action, container, false);
    // The delegate binds its recycler view from this fragment's view.
    ButterKnife.inject(delegate, view);
    view.setVisibility(View.INVISIBLE);
    return view;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The host activity must implement both callbacks, or the casts throw ClassCastException.
    delegate.setCallback(
        (ChangeActionFragmentDelegate.ChangeActionFragmentDelegateCallback) getActivity());
    delegate.attachFragment(this);
    delegate.loadDefaultActions();
    ((ChangeActionFragmentCallback) getActivity()).onFragmentReady();
  }

  public final void showContent() {
    getView().setVisibility(View.VISIBLE);
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    delegate.onActivityResult(requestCode, resultCode, data);
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    ButterKnife.reset(delegate);
  }

  /**
   * Told once the action grid is built.
   */
  public interface ChangeActionFragmentCallback {
    void onFragmentReady();
  }
}
