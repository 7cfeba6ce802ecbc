package com.ralvidex.finger.ui.commons.views.custom_view_dialogs.donations_view;

/**
 * Row model for DonationsView: the title and description shown, and the DonationType that selects
 * the purchase on tap.
 */
public class DonationData {

    private final String title;
    private final String description;
    private final DonationType type;

    public DonationData(String title, String description, DonationType type) {
        this.title = title;
        this.description = description;
        this.type = type;
    }

    public final String getTitle() {
        return title;
    }

    public final String getDescription() {
        return description;
    }

    public final DonationType getType() {
        return type;
    }
}
