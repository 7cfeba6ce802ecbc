/*
 * Identifies each purchase row's click action and shown price.
 */
package com.ralvidex.finger.ui.cards;

public enum CardType {
    REMOVE_ADS_FOR_EVER, REMOVE_ADS_YEAR, REMOVE_ADS_MONTH, REMOVE_ADS_DAY, BUY_US_COFFEE
}
