/*
 * Builds a donations screen: it inflates its layout, binds the toolbar and list, and fills the
 * list with purchase offers chosen by which ad-removal product the user already owns. A tap on an
 * offer is logged to analytics and passed to the registered DonationsViewCallback, which is told
 * whether the offer is a subscription or a one-time product and is given its SKU string. The offer
 * list is built only once, during construction, so it does not follow later ownership changes
 * while the view exists.
 */
package com.ralvidex.finger.ui.commons.views.custom_view_dialogs.donations_view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.ralvidex.analytics.AnalyticsTracker;
import com.ralvidex.easyrecycleradapters.adapter.EasyRecyclerAdapter;
import com.ralvidex.easyrecycleradapters.adapter.EasyViewHolder;
import com.ralvidex.easyrecycleradapters.recycler_view_manager.EasyRecyclerViewManager;
import com.ralvidex.finger.FingerApplication;
import com.ralvidex.finger.R;
import com.ralvidex.finger.data.ProductsUserOwns;
import com.ralvidex.finger.utils.helper_util.HelperUtil;

import java.util.Arrays;

public class DonationsView extends LinearLayout implements EasyViewHolder.OnItemClickListener {

    Toolbar toolbar;
    RecyclerView recyclerView;

    private EasyRecyclerViewManager recyclerViewManager;
    /**
     * Stays null until setCallback is called. Taps made before then are ignored and send no
     * analytics event.
     */
    private DonationsViewCallback callback;

    public DonationsView(Context context) {
        super(context);
        setUp();
    }

    public DonationsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUp();
    }

    public DonationsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setUp();
    }

    /**
     * Every constructor calls this, so the list is already filled before any caller can register a
     * callback. ButterKnife.inject must run first, because toolbar and recyclerView are null until
     * it does.
     */
    private void setUp() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.donations_view, this, true);
        ButterKnife.inject(this, view);

        HelperUtil helperUtil = new HelperUtil(getContext());
        helperUtil.setDefaultSystemUi(toolbar);

        recyclerViewManager = new EasyRecyclerViewManager.Builder(recyclerView,
                new EasyRecyclerAdapter(getContext(), DonationData.class, DonationViewHolder.class))
                .onItemClickListener(this)
                .withDefaults()
                .build();
        recyclerViewManager.setPadding(0, 0);

        // Only four offers are built here. No daily offer is created, so onItemClick never
        // receives REMOVE_ADS_DAILY.
        DonationData removeAdsForEver = new DonationData(getContext().getString(R.string.donation_remove_ads_forever_title),
                getContext().getString(R.string.donation_remove_ads_forever_description), DonationType.REMOVE_ADS_FOR_EVER);
        DonationData removeAdsYearly = new DonationData(getContext().getString(R.string.donation_remove_ads_yearly_title),
                getContext().getString(R.string.donation_remove_ads_yearly_description), DonationType.REMOVE_ADS_YEARLY);
        DonationData removeAdsMonthly = new DonationData(getContext().getString(R.string.donation_remove_ads_monthly_title),
                getContext().getString(R.string.donation_remove_ads_monthly_description), DonationType.REMOVE_ADS_MONTHLY);
        DonationData buyCoffee = new DonationData(getContext().getString(R.string.donation_coffee_title),
                getContext().getString(R.string.donation_coffee_description), DonationType.BUY_COFFEE);

        // Offer only the products that go beyond what the user already owns
        ProductsUserOwns userProducts = FingerApplication.getProductsUserOwns();
        // For example, a user with REMOVE_ADS_YEAR sees two rows, the permanent removal and the
        // coffee, so a tap at position 1 resolves to buyCoffee. A value that no case matches makes
        // no setItems call.
        switch (userProducts) {
            case NOTHING:
                recyclerViewManager.setItems(Arrays.asList(removeAdsForEver, removeAdsYearly, removeAdsMonthly, buyCoffee));
                break;
            case REMOVE_ADS_FOR_EVER:
                recyclerViewManager.setItems(Arrays.asList(buyCoffee));
                break;
            case REMOVE_ADS_YEAR:
                recyclerViewManager.setItems(Arrays.asList(removeAdsForEver, buyCoffee));
                break;
            case REMOVE_ADS_MONTH:
                recyclerViewManager.setItems(Arrays.asList(removeAdsForEver, removeAdsYearly, buyCoffee));
                break;
        }
    }

    /**
     * Can be called at any time after construction. Passing null stops later taps from doing
     * anything.
     */
    public void setCallback(DonationsViewCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onItemClick(int position, View view) {
        // position indexes the list that was passed to setItems. The same position can therefore
        // mean a different offer, depending on which ownership branch built the list.
        DonationData donationData = (DonationData) recyclerViewManager.getItem(position);
        switch (donationData.getType()) {
            case REMOVE_ADS_FOR_EVER:
                // Every branch checks the callback first, so an analytics event is sent only when
                // there is a handler to receive the SKU.
                if(callback != null) {
                    AnalyticsTracker.trackEvent(getContext(), "Billing-in-app", "Remove ads for ever");
                    // Permanent ad removal and coffee are reported as one-time products. The
                    // yearly and monthly removals go to onSubscriptionSelected with their own
                    // SKUs.
                    callback.onOneTimeProductSelected("remove_ads_payment");
                }
                break;
            case REMOVE_ADS_YEARLY:
                if(callback != null) {
                    AnalyticsTracker.trackEvent(getContext(), "Billing-in-app", "Remove ads yearly");
                    callback.onSubscriptionSelected("remove_ads_year");
                }
                break;
            case REMOVE_ADS_MONTHLY:
                if(callback != null) {
                    AnalyticsTracker.trackEvent(getContext(), "Billing-in-app", "Remove ads monthly");
                    callback.onSubscriptionSelected("remove_ads");
                }
                break;
            case BUY_COFFEE:
                if(callback != null) {
                    AnalyticsTracker.trackEvent(getContext(), "Billing-in-app", "Coffee");
                    callback.onOneTimeProductSelected("coffee");
                }
                break;
        }
    }

    /**
     * Receives the SKU of the chosen offer, sent to one of two methods depending on whether the
     * offer is a subscription or a one-time product.
     */
    public interface DonationsViewCallback {
        void onSubscriptionSelected(String subscriptionSku);
        void onOneTimeProductSelected(String productSku);
    }
}
