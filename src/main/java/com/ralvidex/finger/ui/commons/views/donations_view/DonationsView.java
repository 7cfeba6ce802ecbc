/*
 * A list of donation offers under a toolbar, which passes a tapped offer on as a purchase request.
 * Every constructor calls setup. setup inflates the layout into this view, injects the toolbar and
 * the list, builds the adapter and the list manager, and adds the offers that still apply given
 * what the user already owns. The view registers itself as the item click listener. onItemClick
 * reads the tapped item's DonationType and hands a product id to the callback given to
 * setCallback, as either a one-time or a subscription purchase. With no callback set, taps do
 * nothing.
 */
package com.ralvidex.finger.ui.commons.views.donations_view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.ralvidex.easyrecycleradapters.adapter.EasyRecyclerAdapter;
import com.ralvidex.easyrecycleradapters.adapter.EasyViewHolder;
import com.ralvidex.easyrecycleradapters.recycler_view_manager.EasyRecyclerViewManager;
import com.ralvidex.finger.FingerApplication;
import com.ralvidex.finger.R;
import com.ralvidex.finger.utils.helper_util.HelperUtil;

public class DonationsView extends LinearLayout implements EasyViewHolder.OnItemClickListener {

  RecyclerView recyclerView;
  Toolbar toolbar;
  private EasyRecyclerViewManager recyclerViewManager;
  private DonationsViewCallback callback;

  public DonationsView(Context context) {
    super(context);
    setup();
  }

  public DonationsView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setup();
  }

  public DonationsView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setup();
  }

  private void setup() {
    LayoutInflater inflater =
        (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    // With this view as root and attachToRoot true, the layout is added as a child of this
    // LinearLayout, and the returned rootView is this view itself.
    View rootView = inflater.inflate(R.layout.view_donations, this, true);
    ButterKnife.inject(this, rootView);
    HelperUtil helperUtil = new HelperUtil(getContext());
    helperUtil.setDefaultSystemUi(toolbar);
    // The adapter pairs DonationData items with DonationViewHolder rows, so only DonationData may
    // be added to the list.
    EasyRecyclerAdapter adapter =
        new EasyRecyclerAdapter(getContext(), DonationData.class, DonationViewHolder.class);
    recyclerViewManager =
        new EasyRecyclerViewManager.Builder(recyclerView, adapter).onItemClickListener(this)
            .withDefaults()
            .build();
    recyclerViewManager.setPadding(0, 0);
    DonationData removeAdsItem =
        new DonationData(getContext().getString(R.string.remove_ads_item_title),
            getContext().getString(R.string.remove_ads_item_description), "\u20ac 5.00",
            DonationType.REMOVE_ADS_FOR_EVER);
    DonationData removeAdsYearItem =
        new DonationData(getContext().getString(R.string.remove_ads_year_item_title),
            getContext().getString(R.string.remove_ads_year_item_description), "\u20ac 1.95",
            DonationType.REMOVE_ADS_YEARLY);
    DonationData removeAdsMonthlyItem =
        new DonationData(getContext().getString(R.string.remove_ads_month_item_title),
            getContext().getString(R.string.remove_ads_month_item_description), "\u20ac 0.50",
            DonationType.REMOVE_ADS_MONTHLY);
    DonationData buyCoffeeItem =
        new DonationData(getContext().getString(R.string.coffee_item_title),
            getContext().getString(R.string.coffee_item_description), "\u20ac 2.00",
            DonationType.BUY_COFFEE);
    // Offers are filtered by what the user owns. Owning nothing shows all four. The monthly plan
    // hides only the monthly offer. The yearly plan hides the yearly and monthly offers. Permanent
    // removal leaves only the coffee. Any owned state not listed here adds no items, which leaves
    // the list empty.
    switch (FingerApplication.getProductsUserOwns()) {
      case NOTHING:
        recyclerViewManager.addItem(removeAdsItem);
        recyclerViewManager.addItem(removeAdsYearItem);
        recyclerViewManager.addItem(removeAdsMonthlyItem);
        recyclerViewManager.addItem(buyCoffeeItem);
        break;
      case REMOVE_ADS_FOR_EVER:
        recyclerViewManager.addItem(buyCoffeeItem);
        break;
      case REMOVE_ADS_YEAR:
        recyclerViewManager.addItem(removeAdsItem);
        recyclerViewManager.addItem(buyCoffeeItem);
        break;
      case REMOVE_ADS_MONTH:
        recyclerViewManager.addItem(removeAdsItem);
        recyclerViewManager.addItem(removeAdsYearItem);
        recyclerViewManager.addItem(buyCoffeeItem);
        break;
    }
  }

  public void setCallback(DonationsViewCallback callback) {
    this.callback = callback;
  }

  @Override public final void onItemClick(int position, View item) {
    // The position indexes the manager's item list, which holds only the DonationData added in
    // setup.
    DonationData donationData = (DonationData) recyclerViewManager.getItem(position);
    DonationType donationType = donationData.getType();
    // Every request uses the same request code, so only the product ids tell the offers apart.
    switch (donationType) {
      case REMOVE_ADS_FOR_EVER:
        if (callback != null) {
          callback.onOneTimePurchase("remove_ads_payment", 10001);
        }
        break;
      case REMOVE_ADS_YEARLY:
        if (callback != null) {
          callback.onSubscriptionPurchase("remove_ads_year", 10001);
        }
        break;
      case REMOVE_ADS_MONTHLY:
        if (callback != null) {
          callback.onSubscriptionPurchase("remove_ads", 10001);
        }
        break;
      case BUY_COFFEE:
        if (callback != null) {
          callback.onOneTimePurchase("coffee", 10001);
        }
        break;
    }
  }

  /**
   * Implemented by the host to start a purchase. One-time products go through onOneTimePurchase
   * and recurring ones through onSubscriptionPurchase, each with a product id and a request code
   * for the result.
   */
  public interface DonationsViewCallback {
    void onOneTimePurchase(String id, int requestCode);

    void onSubscriptionPurchase(String id, int requestCode);
  }
}
