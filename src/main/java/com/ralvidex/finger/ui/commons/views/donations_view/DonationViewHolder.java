/*
 * Row for one donation offer. The constructor inflates the price row layout and injects its three
 * text views. bindData then copies the offer's title, description and price text into them.
 * bindData casts its argument, so the adapter must pass only DonationData.
 */
package com.ralvidex.finger.ui.commons.views.donations_view;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralvidex.easyrecycleradapters.adapter.EasyViewHolder;
import com.ralvidex.finger.R;

public class DonationViewHolder extends EasyViewHolder {

  TextView title;
  TextView description;
  TextView price;

  /**
   * Constructor
   *
   * @param context The Context.
   * @param parent The parent view for the ViewHolder
   */
  public DonationViewHolder(Context context, ViewGroup parent) {
    super(context, parent, R.layout.item_donation_price);
    ButterKnife.inject(this, itemView);
  }

  @Override public final void bindData(Object data) {
    DonationData donationData = (DonationData) data;
    title.setText(donationData.getTitle());
    description.setText(donationData.getDescription());
    price.setText(donationData.getPrice());
  }
}
