package com.ralvidex.finger.ui.commons.views.donations_view;

/**
 * Row model for this older DonationsView: the title, description and preformatted price shown,
 * and the DonationType that selects the purchase on tap.
 */
public class DonationData {

    private final String title;
    private final String description;
    private final String price;
    private final DonationType type;

    public DonationData(String title, String description, String price, DonationType type) {
        this.title = title;
        this.description = description;
        this.price = price;
        this.type = type;
    }

    public final String getTitle() {
        return title;
    }

    public final String getDescription() {
        return description;
    }

    public final String getPrice() {
        return price;
    }

    public final DonationType getType() {
        return type;
    }
}
