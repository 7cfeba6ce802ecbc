package com.ralvidex.finger.ui.commons.views.custom_view_dialogs.donations_view;

/**
 * Receives the billing SKU of the chosen row. Subscriptions and one-time products arrive through
 * separate methods.
 */
public interface DonationsView$DonationsViewCallback {
    void onSubscriptionSelected(String subscriptionSku);
    void onOneTimeProductSelected(String productSku);
}
