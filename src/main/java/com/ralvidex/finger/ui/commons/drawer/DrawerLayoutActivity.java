/*
 * Base activity that wraps each screen's layout inside a DrawerLayout with a navigation panel and
 * a toolbar toggle. setContentView builds the wrapper and the toggle, and must run before the menu
 * and back handlers, which use drawerLayout and drawerToggle. Settings and About Us clicks
 * schedule the drawer to close and set a pending flag; the toggle's onDrawerClosed then starts the
 * matching screen and clears the flag.
 */
package com.ralvidex.finger.ui.commons.drawer;

import android.os.Handler;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.ralvidex.finger.R;
import com.ralvidex.finger.ui.about_us_and_social.AboutUsAndSocialActivity;
import com.ralvidex.finger.ui.commons.activities.base.BaseBillingInAppActivity;
import com.ralvidex.finger.ui.commons.views.slidind_menu_layout.NavigationDrawerLayout;
import com.ralvidex.finger.ui.settings.SettingsActivity;

public abstract class DrawerLayoutActivity extends BaseBillingInAppActivity
    implements NavigationDrawerLayout.NavigationDrawerLayoutCallback {

  DrawerLayout drawerLayout;
  ActionBarDrawerToggle drawerToggle;
  // Screens to open once the drawer has finished closing
  boolean settingsPending, aboutUsPending;
  private boolean backPressed;
  private Handler handler = new Handler();
  private final Runnable closeDrawerTask = new Runnable() {
    @Override public void run() {
      if (drawerLayout != null) {
        drawerLayout.closeDrawers();
      }
    }
  };

  /**
   * The drawer layout becomes the content view, and the caller's layout is inflated into its
   * content container instead of being set directly.
   */
  @Override public void setContentView(int layoutResID) {
    super.setContentView(R.layout.drawer_layout);
    drawerLayout = ButterKnife.findById(this, R.id.drawerLayout);
    drawerLayout.setStatusBarBackgroundColor(getResources().getColor(R.color.theme_primary_dark));
    ViewGroup content = ButterKnife.findById(drawerLayout, R.id.content);
    NavigationDrawerLayout drawerContent = ButterKnife.findById(this, R.id.drawerContent);
    drawerContent.setCallback(this);
    getLayoutInflater().inflate(layoutResID, content, true);
    setupToolbar(false, true);

    // The posted task runs after this method returns, by which time drawerToggle has been assigned
    // below, so syncState does not see null.
    drawerLayout.post(new Runnable() {
      @Override public void run() {
        drawerToggle.syncState();
      }
    });
    drawerToggle =
        new ActionBarDrawerToggle(this, drawerLayout, getToolbar(), 0, 0) {
          @Override public void onDrawerClosed(View view) {
            super.onDrawerClosed(view);
            if (settingsPending) {
              settingsPending = false;
              SettingsActivity.start(DrawerLayoutActivity.this);
            }

            if (aboutUsPending) {
              aboutUsPending = false;
              AboutUsAndSocialActivity.start(DrawerLayoutActivity.this);
            }
          }
        };
    drawerLayout.setDrawerListener(drawerToggle);
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    boolean handled;
    switch (item.getItemId()) {
      case android.R.id.home:
        // With the drawer indicator disabled there is no break, so control falls through to
        // default and the superclass handles the home button.
        if (drawerToggle.isDrawerIndicatorEnabled()) {
          toggleDrawer(Gravity.START);
          if (drawerLayout.isDrawerOpen(Gravity.END)) {
            toggleDrawer(Gravity.END);
          }
          handled = true;
          break;
        }
      default:
        handled = super.onOptionsItemSelected(item);
    }
    return handled;
  }

  private void toggleDrawer(int drawer) {
    if (drawerLayout.isDrawerOpen(drawer)) {
      drawerLayout.closeDrawer(drawer);
    } else {
      drawerLayout.openDrawer(drawer);
    }
  }

  @Override public void onBackPressed() {
    boolean drawerShowing =
        drawerLayout.isDrawerOpen(Gravity.START) || drawerLayout.isDrawerOpen(Gravity.END);
    if (drawerShowing) {
      drawerLayout.closeDrawers();
    } else if (!backPressed) {
      backPressed = true;
      super.onBackPressed();
      backPressed = isFinishing();
    }
  }

  @Override public final void onSettingsClicked() {
    closeDrawerAfterDelay();
    // The flag is set on the same thread before the delayed close can run, so onDrawerClosed sees
    // it once the drawer is shut.
    settingsPending = true;
  }

  @Override public final void onAboutUsClicked() {
    closeDrawerAfterDelay();
    aboutUsPending = true;
  }

  private void closeDrawerAfterDelay() {
    handler.postDelayed(closeDrawerTask, 200);
  }

}
