/*
 * Identifies which drawer entry was clicked for the item listener.
 */
package com.ralvidex.finger.ui.commons.drawer;

public enum DrawerItemType {
  SYNC, SETTINGS, DONATIONS, TUTORIAL, FACEBOOK, ABOUT_US
}
