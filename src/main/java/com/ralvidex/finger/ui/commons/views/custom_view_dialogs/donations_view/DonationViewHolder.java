/*
 * Row holder for the donations list. It inflates the donation item layout, wires its two text
 * views through ButterKnife, and copies a DonationData's title and description into them whenever
 * the adapter binds a row.
 */
package com.ralvidex.finger.ui.commons.views.custom_view_dialogs.donations_view;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralvidex.easyrecycleradapters.adapter.EasyViewHolder;
import com.ralvidex.finger.R;

public class DonationViewHolder extends EasyViewHolder {

    TextView title;
    TextView description;

    public DonationViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.item_donation);
        // This runs after the super constructor because the Java language only sets itemView once
        // that constructor has run.
        ButterKnife.inject(this, itemView);
    }

    @Override
    public final void bindData(Object dataClass) {
        // The cast throws ClassCastException for anything but a DonationData, so the adapter must
        // be built with that data class.
        DonationData donationData = (DonationData) dataClass;

        title.setText(donationData.getTitle());
        description.setText(donationData.getDescription());
    }
}
