/*
 * Builds the purchases card: a colored header and a list of rows, each carrying a CardType that
 * fixes its label, shown price and click action. initChildren picks the rows from the current
 * advert state, and setupChildView styles each inflated row. A click passes a product id to the
 * callback's one-time or subscription purchase flow, or asks it to show a video ad. setCallback
 * must be called before any row is clicked, because the click listeners use the callback directly.
 */
package com.ralvidex.finger.ui.cards;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralvidex.finger.FingerApplication;
import com.ralvidex.finger.R;
import com.ralvidex.finger.tools.ToolsImage;
import com.ralvidex.finger.tools.ToolsTypeFace;

import it.gmariotti.cardslib.library.internal.Card;
import it.gmariotti.cardslib.library.internal.CardHeader;
import it.gmariotti.cardslib.library.prototypes.CardWithList;
import it.gmariotti.cardslib.library.prototypes.LinearListView;

import java.util.ArrayList;
import java.util.List;

public class FingerCrowdfundingCardWithList extends CardWithList {
    /**
     * Filled by createListObject during initChildren and returned as the card's children.
     */
    private final ArrayList<ListObject> crowdfundingListObjects = new ArrayList<>();
    private FingerCrowdfundingCardWithListCallback callback;

    public FingerCrowdfundingCardWithList(Context context) {
        super(context);
    }

    @Override
    protected CardHeader initCardHeader() {
        CustomHeader crowdfundingCardHeader = new CustomHeader(getContext(), R.color.finger_purchases_color, R.drawable.ic_money);
        crowdfundingCardHeader.setTitle(mContext.getString(R.string.pref_header_purchases));

        return crowdfundingCardHeader;
    }

    public void setCallback(FingerCrowdfundingCardWithListCallback callback) {
        this.callback = callback;
    }

    @Override
    protected void initCard() {
        setSwipeable(false);
    }

    @Override
    protected List<ListObject> initChildren() {
        // With adverts active there are five rows, the four remove-ads options and then the coffee
        // row. With adverts off only the coffee row remains, so a row's position does not identify
        // its option.
        if (FingerApplication.isAdsActive()) {
            createListObject(R.string.pref_title_remove_ads_ever, CardType.REMOVE_ADS_FOR_EVER);
            createListObject(R.string.pref_title_remove_ads_year, CardType.REMOVE_ADS_YEAR);
            createListObject(R.string.pref_title_remove_ads_month, CardType.REMOVE_ADS_MONTH);
            createListObject(R.string.video_ad_title, CardType.REMOVE_ADS_DAY);
        }
        createListObject(R.string.buy_us_coffee, CardType.BUY_US_COFFEE);
        return crowdfundingListObjects;
    }

    private void createListObject(int textString, CardType cardType) {
        // The constructor installs the click listener before the fields below are set; this works
        // because the listener reads cardType only when a click happens.
        CrowdfundingListObject crowdfundingListObject = new CrowdfundingListObject(this);
        // Every row uses the same money icon; only the text and the type differ.
        crowdfundingListObject.iconResource = R.drawable.ic_money;
        crowdfundingListObject.textResource = textString;
        crowdfundingListObject.cardType = cardType;

        crowdfundingListObjects.add(crowdfundingListObject);
    }

    @Override
    public View setupChildView(int childPosition, ListObject object, View convertView, ViewGroup parent) {
        // The library inflates convertView from getChildLayoutId, so it already contains the line,
        // icon, text and amount views looked up below.
        CrowdfundingListObject listObject = (CrowdfundingListObject) object;
        initViews(convertView, listObject);
        return convertView;
    }

    private void initViews(View convertView, CrowdfundingListObject listObject) {
        int color = getContext().getResources().getColor(R.color.finger_purchases_color);
        initLine(convertView, color);
        initIcon(convertView, listObject, color);
        initText(convertView, listObject, color);
        // The amount is colored from the purchases color resource directly, not from the color
        // passed to the other helpers, though both come from the same resource.
        initAmount(convertView, listObject.cardType);
    }

    private void initLine(View convertView, int color) {
        View line = ButterKnife.findById(convertView, R.id.line);
        line.setBackgroundColor(color);
    }

    private void initIcon(View convertView, CrowdfundingListObject listObject, int color) {
        ImageView cardIcon = ((ImageView) ButterKnife.findById(convertView, R.id.card_icon));
        cardIcon.setImageResource(listObject.iconResource);
        // Tinted after setImageResource because it recolors the drawable that was just set on the
        // view.
        ToolsImage.tintDrawable(cardIcon.getDrawable(), color);
    }

    private void initText(View convertView, CrowdfundingListObject listObject, int color) {
        TextView cardTextView = ((TextView) ButterKnife.findById(convertView, R.id.card_text_view));
        cardTextView.setText(listObject.textResource);
        cardTextView.setTypeface(ToolsTypeFace.loadRobotoMedium(mContext));
        cardTextView.setTextColor(color);
    }

    private void initAmount(View convertView, CardType cardType) {
        TextView amountTextView = ((TextView) ButterKnife.findById(convertView, R.id.amount));
        amountTextView.setTypeface(ToolsTypeFace.loadRobotoMedium(mContext));
        amountTextView.setTextColor(mContext.getResources().getColor(R.color.finger_purchases_color));
        amountTextView.setVisibility(View.VISIBLE);
        // Prices are fixed label strings. The daily option shows the localized free text because
        // it plays a video ad instead of charging.
        switch (cardType) {
            case REMOVE_ADS_FOR_EVER: {
                amountTextView.setText("4,35€");
                break;
            }
            case REMOVE_ADS_YEAR: {
                amountTextView.setText("1,95€");
                break;
            }
            case REMOVE_ADS_MONTH: {
                amountTextView.setText("0,50€");
                break;
            }
            case REMOVE_ADS_DAY: {
                amountTextView.setText(mContext.getString(R.string.free));
                break;
            }
            case BUY_US_COFFEE: {
                amountTextView.setText("1,00€");
                break;
            }
        }
    }

    @Override
    public int getChildLayoutId() {
        return R.layout.icon_and_text_card_with_list_item_inner_layout;
    }

    public interface FingerCrowdfundingCardWithListCallback {
        void launchPurchaseFlow(String sku, int requestCode);

        void launchSubscriptionPurchaseFlow(String sku, int requestCode);

        void showVideoAd();
    }

    /**
     * List row that binds its own click listener to the card's callback; its public fields are
     * filled by createListObject right after construction.
     */
    public class CrowdfundingListObject extends DefaultListObject {

        public int iconResource;
        public int textResource;
        public CardType cardType;

        public CrowdfundingListObject(Card parentCard) {
            super(parentCard);
            init();
        }

        private void init() {

            OnItemClickListener onItemClickListener = new OnItemClickListener() {
                @Override
                public void onItemClick(LinearListView parent, View view, final int position, ListObject object) {
                    // The item's type decides the action, since the remove-ads rows are hidden when adverts are off
                    switch (cardType) {
                        // Permanent removal and the coffee row use the one-time purchase flow, and
                        // the year and month rows use the subscription flow; all pass the same
                        // request code.
                        case REMOVE_ADS_FOR_EVER: {
                            callback.launchPurchaseFlow("remove_ads_payment", 10001);
                            break;
                        }
                        case REMOVE_ADS_YEAR: {
                            callback.launchSubscriptionPurchaseFlow("remove_ads_year", 10001);
                            break;
                        }
                        case REMOVE_ADS_MONTH: {
                            callback.launchSubscriptionPurchaseFlow("remove_ads", 10001);
                            break;
                        }
                        case REMOVE_ADS_DAY: {
                            callback.showVideoAd();
                            break;
                        }
                        case BUY_US_COFFEE: {
                            callback.launchPurchaseFlow("coffee", 10001);
                            break;
                        }
                    }
                }
            };

            setOnItemClickListener(onItemClickListener);
        }
    }
}
