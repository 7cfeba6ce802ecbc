/*
 * Butter Knife view binder for NavigationDrawerFragment. It finds the required container view in
 * the inflated layout, casts it, and stores it on the fragment. reset clears the field again.
 */
package com.ralvidex.finger.ui.commons.drawer;

import android.view.View;

import butterknife.ButterKnife;

import com.ralvidex.finger.R;

public class NavigationDrawerFragment$$ViewInjector<T extends NavigationDrawerFragment>
    implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name if the id is missing from the layout.
    view = finder.findRequiredView(source, R.id.navigation_drawer_container, "field 'navigationDrawerContainer'");
    target.navigationDrawerContainer = (com.ralvidex.finger.ui.commons.views.slidind_menu_layout.NavigationDrawerLayout) view;
  }

  @Override public void reset(T target) {
    target.navigationDrawerContainer = null;
  }
}
