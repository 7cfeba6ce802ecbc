/*
 * Binds the drawer layout's child views to the package-visible fields of a NavigationDrawerLayout,
 * and clears them again on reset. inject looks up each view id under source through the Finder,
 * then casts the view to the field's type. The quoted field description is what the Finder reports
 * if that step fails. reset nulls the same nine fields. Because the fields are written directly,
 * they must stay non-private and keep these names and types, and inject must run before any code
 * reads them.
 */
package com.ralvidex.finger.ui.commons.views.slidind_menu_layout;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.ralvidex.finger.R;

public class NavigationDrawerLayout$$ViewInjector<T extends com.ralvidex.finger.ui.commons.views.slidind_menu_layout.NavigationDrawerLayout> implements Injector<T> {
  /**
   * Each id is looked up in turn, so a missing required view stops binding at that point and
   * leaves the later fields unset. The cast step fails if a view's class does not match its field,
   * for example if the tutorial id pointed at a plain TextView instead of a DrawerItem.
   */
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.navigation_banner_image, "field 'bannerImage'");
    target.bannerImage = (android.widget.ImageView) finder.castView(view, R.id.navigation_banner_image, "field 'bannerImage'");
    view = finder.findRequiredView(source, R.id.navigation_drawer_tutorial, "field 'tutorialDrawerItem'");
    target.tutorialDrawerItem = (com.ralvidex.finger.ui.commons.drawer.DrawerItem) finder.castView(view, R.id.navigation_drawer_tutorial, "field 'tutorialDrawerItem'");
    view = finder.findRequiredView(source, R.id.navigation_drawer_sync, "field 'syncUpDrawerItem'");
    target.syncUpDrawerItem = (com.ralvidex.finger.ui.commons.drawer.DrawerItem) finder.castView(view, R.id.navigation_drawer_sync, "field 'syncUpDrawerItem'");
    view = finder.findRequiredView(source, R.id.navigation_drawer_setting, "field 'settingsDrawerItem'");
    target.settingsDrawerItem = (com.ralvidex.finger.ui.commons.drawer.DrawerItem) finder.castView(view, R.id.navigation_drawer_setting, "field 'settingsDrawerItem'");
    view = finder.findRequiredView(source, R.id.navigation_drawer_about_us, "field 'aboutUsDrawerItem'");
    target.aboutUsDrawerItem = (com.ralvidex.finger.ui.commons.drawer.DrawerItem) finder.castView(view, R.id.navigation_drawer_about_us, "field 'aboutUsDrawerItem'");
    view = finder.findRequiredView(source, R.id.navigation_drawer_nonscrollable_items_container, "field 'nonScrollableItemsContainer'");
    target.nonScrollableItemsContainer = (android.widget.LinearLayout) finder.castView(view, R.id.navigation_drawer_nonscrollable_items_container, "field 'nonScrollableItemsContainer'");
    view = finder.findRequiredView(source, R.id.navigation_drawer_donate, "field 'donateOptions'");
    target.donateOptions = (com.ralvidex.finger.ui.commons.drawer.DrawerItem) finder.castView(view, R.id.navigation_drawer_donate, "field 'donateOptions'");
    view = finder.findRequiredView(source, R.id.navigation_drawer_version, "field 'versionCodeTextView'");
    target.versionCodeTextView = (android.widget.TextView) finder.castView(view, R.id.navigation_drawer_version, "field 'versionCodeTextView'");
    view = finder.findRequiredView(source, R.id.navigation_drawer_facebook, "field 'facebookDrawerItem'");
    target.facebookDrawerItem = (com.ralvidex.finger.ui.commons.drawer.DrawerItem) finder.castView(view, R.id.navigation_drawer_facebook, "field 'facebookDrawerItem'");
  }

  /**
   * Drops every reference that inject set. Any field added to inject needs a matching line here.
   */
  @Override public void reset(T target) {
    target.bannerImage = null;
    target.tutorialDrawerItem = null;
    target.syncUpDrawerItem = null;
    target.settingsDrawerItem = null;
    target.aboutUsDrawerItem = null;
    target.nonScrollableItemsContainer = null;
    target.donateOptions = null;
    target.versionCodeTextView = null;
    target.facebookDrawerItem = null;
  }
}
