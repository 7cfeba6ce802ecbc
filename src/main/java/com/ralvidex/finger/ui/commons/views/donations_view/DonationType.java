/*
 * The kinds of donation offer. DonationsView turns the tapped offer's kind into a product id.
 */
package com.ralvidex.finger.ui.commons.views.donations_view;

public enum DonationType {
  REMOVE_ADS_FOR_EVER, REMOVE_ADS_YEARLY, REMOVE_ADS_MONTHLY, REMOVE_ADS_DAILY, BUY_COFFEE
}
