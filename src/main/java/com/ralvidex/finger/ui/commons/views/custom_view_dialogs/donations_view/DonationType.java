/*
 * Enumerates the kinds of offer that a donation list entry can stand for.
 */
package com.ralvidex.finger.ui.commons.views.custom_view_dialogs.donations_view;

public enum DonationType {
  REMOVE_ADS_FOR_EVER,
  REMOVE_ADS_YEARLY,
  REMOVE_ADS_MONTHLY,
  REMOVE_ADS_DAILY,
  BUY_COFFEE
}
