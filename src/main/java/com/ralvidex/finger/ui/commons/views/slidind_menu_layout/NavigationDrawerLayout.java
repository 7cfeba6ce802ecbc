/*
 * Builds the side menu panel. Every constructor inflates the menu layout into this view, binds its
 * children, tags each clickable item with a DrawerItemType and registers this view as that item's
 * listener. A click comes back through onItemClick as that type, which records an analytics event
 * for some items and forwards to the single NavigationDrawerLayoutCallback. Until setCallback has
 * been called, clicks are dropped with no effect.
 */
package com.ralvidex.finger.ui.commons.views.slidind_menu_layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralvidex.analytics.AnalyticsTracker;
import com.ralvidex.finger.R;
import com.ralvidex.finger.ui.commons.drawer.DrawerItem;
import com.ralvidex.finger.ui.commons.drawer.DrawerItemType;
import com.ralvidex.finger.ui.commons.drawer.ScrimInsetsFrameLayout;
import com.ralvidex.finger.utils.helper_util.HelperUtil;
import com.squareup.picasso.Picasso;

public class NavigationDrawerLayout extends ScrimInsetsFrameLayout
    implements DrawerItem.OnDrawerItemClickListener {

  /**
   * These fields are written by NavigationDrawerLayout$$ViewInjector during initViews, so they
   * stay package-visible and are set once a constructor has returned.
   */
  ImageView bannerImage;
  DrawerItem tutorialDrawerItem;
  DrawerItem syncUpDrawerItem;
  DrawerItem settingsDrawerItem;
  DrawerItem aboutUsDrawerItem;
  LinearLayout nonScrollableItemsContainer;
  DrawerItem donateOptions;
  TextView versionCodeTextView;
  DrawerItem facebookDrawerItem;
  private NavigationDrawerLayoutCallback callback;

  public NavigationDrawerLayout(Context context) {
    super(context);
    initViews();
  }

  public NavigationDrawerLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    initViews();
  }

  public NavigationDrawerLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    initViews();
  }

  /**
   * The inflate-and-bind call must come before any use of the bound fields below, otherwise they
   * are still null. Inflating with attachToRoot true makes this view the parent, so the same view
   * is both the binding target and the lookup root.
   */
  private void initViews() {
    setClickable(true);
    LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(
        Context.LAYOUT_INFLATER_SERVICE);
    ButterKnife.inject(this, inflater.inflate(R.layout.navigation_drawer_layout, this, true));
    this.setFitsSystemWindows(true);
    HelperUtil helperUtil = new HelperUtil(getContext());
    helperUtil.setDefaultSystemUi(nonScrollableItemsContainer);
    tutorialDrawerItem.setListener(this);
    tutorialDrawerItem.setType(DrawerItemType.TUTORIAL);
    syncUpDrawerItem.setListener(this);
    syncUpDrawerItem.setType(DrawerItemType.SYNC);
    donateOptions.setListener(this);
    donateOptions.setType(DrawerItemType.DONATIONS);
    facebookDrawerItem.setListener(this);
    facebookDrawerItem.setType(DrawerItemType.FACEBOOK);
    settingsDrawerItem.setListener(this);
    settingsDrawerItem.setType(DrawerItemType.SETTINGS);
    aboutUsDrawerItem.setListener(this);
    aboutUsDrawerItem.setType(DrawerItemType.ABOUT_US);
    versionCodeTextView.setText(
        getResources().getString(R.string.version_code, "5.3.8"));
    // Worked example: a width of 300 px gives 300 * 500 = 150000, and integer division by 1024
    // yields 146 before the value is stored as a float, so the fraction is already gone.
    int width = getResources().getDimensionPixelSize(R.dimen.navdrawer_width);
    // banner height keeps a 500:1024 ratio to the drawer width
    float height = width * 500 / 1024;
    // The background drawable is resized to width by the truncated height and set on bannerImage.
    // The null argument means no success or error callback is passed.
    Picasso.with(getContext().getApplicationContext())
        .load(com.ralvidex.finger.R.drawable.navdrawer_background)
        .resize(width, (int) height)
        .into(bannerImage, null);
  }

  /**
   * May be replaced or set to null at any time, because onItemClick reads it afresh on each click.
   */
  public void setCallback(NavigationDrawerLayoutCallback callback) {
    this.callback = callback;
  }

  /**
   * Each branch checks the callback first, so with no callback a click has no effect, analytics
   * included. SETTINGS, ABOUT_US and FACEBOOK forward without an analytics event.
   */
  @Override public final void onItemClick(DrawerItemType type) {
    switch (type) {
      case TUTORIAL:
        if (callback != null) {
          AnalyticsTracker.trackEvent(getContext(), "Drawer", "Tutorials");
          callback.onTutorialClicked();
        }
        break;
      case SYNC:
        if (callback != null) {
          AnalyticsTracker.trackEvent(getContext(), "Drawer", "Sync");
          callback.onSyncClicked();
        }
        break;
      case SETTINGS:
        if (callback != null) {
          callback.onSettingsClicked();
        }
        break;
      case ABOUT_US:
        if (callback != null) {
          callback.onAboutUsClicked();
        }
        break;
      case DONATIONS:
        if (callback != null) {
          AnalyticsTracker.trackEvent(getContext(), "Billing-in-app", "Drawer");
          callback.onDonationsClicked();
        }
        break;
      case FACEBOOK:
        if (callback != null) {
          callback.onFacebookClicked();
          break;
        }
    }
  }

  /**
   * One method for each DrawerItemType that onItemClick handles.
   */
  public interface NavigationDrawerLayoutCallback {
    void onTutorialClicked();

    void onSyncClicked();

    void onSettingsClicked();

    void onAboutUsClicked();

    void onDonationsClicked();

    void onFacebookClicked();
  }
}
