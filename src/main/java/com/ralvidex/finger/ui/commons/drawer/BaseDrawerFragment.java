/*
 * Shared base for drawer fragments: it stores which edge the drawer uses, then links the
 * fragment's container view to a DrawerLayout and picks the matching shadow. setGravity must be
 * called before setUp to matter, because setUp reads the gravity once. Until setUp runs,
 * drawerLayout is null and isDrawerOpen returns false.
 */
package com.ralvidex.finger.ui.commons.drawer;

import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;

import com.ralvidex.finger.R;
import com.ralvidex.finger.ui.commons.fragments.BaseDaggerFragment;

public abstract class BaseDrawerFragment extends BaseDaggerFragment {

  private int gravity = Gravity.START;
  protected View fragmentContainerView;
  protected DrawerLayout drawerLayout;

  @Override public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // Indicate that this fragment would like to influence the set of actions in the action bar.
    setHasOptionsMenu(true);
  }

  public boolean isDrawerOpen() {
    return drawerLayout != null && drawerLayout.isDrawerOpen(fragmentContainerView);
  }

  public int getGravity() {
    return gravity;
  }

  public void setGravity(int gravity) {
    this.gravity = gravity;
  }

  /**
   * The fragment must be attached when this is called, so that getActivity() returns the activity
   * whose layout holds fragmentId.
   */
  public void setUp(int fragmentId, DrawerLayout drawerLayout) {
    fragmentContainerView = getActivity().findViewById(fragmentId);
    this.drawerLayout = drawerLayout;
    setUpGravity();
  }

  private void setUpGravity() {

    int shadowId;
    int gravity;

    // Only Gravity.END selects the inverted shadow. Any other value, such as Gravity.RIGHT or 0,
    // falls through to the START shadow.
    switch (getGravity()) {
      case Gravity.END:
        shadowId = R.drawable.drawer_shadow_inv;
        gravity = Gravity.END;
        break;
      default:
        shadowId = R.drawable.drawer_shadow;
        gravity = Gravity.START;
        break;
    }

    drawerLayout.setDrawerShadow(shadowId, gravity);
  }
}
