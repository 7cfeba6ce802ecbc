package com.ralvidex.finger.ui.commons.views.slidind_menu_layout;

/**
 * One method per drawer item. The drawer calls them only after a callback is set.
 */
public interface NavigationDrawerLayout$NavigationDrawerLayoutCallback {
    void onTutorialClicked();

    void onSyncClicked();

    void onSettingsClicked();

    void onAboutUsClicked();

    void onDonationsClicked();

    void onFacebookClicked();
  }
