// Stand-in for cardslib's CardView (it.gmariotti.cardslib.library.view): shows a card's header
// (inner layout inside a RelativeLayout) and, for a CardWithList, its clickable rows.
package it.gmariotti.cardslib.library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import it.gmariotti.cardslib.library.internal.Card;
import it.gmariotti.cardslib.library.internal.CardHeader;
import it.gmariotti.cardslib.library.prototypes.CardWithList;
import it.gmariotti.cardslib.library.prototypes.LinearListView;

import java.util.List;

/**
 * setCard clears earlier views and inflates the header's inner layout into a frame before passing
 * both to setupInnerViewElements; for a CardWithList, each row is inflated unattached, then filled
 * or replaced by setupChildView and added, and its clicks go to the row's listener if one is set.
 */
public class CardView extends LinearLayout {

    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setCard(Card card) {
        removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        CardHeader header = card.getCardHeader();
        if (header != null) {
            RelativeLayout headerContainer = new RelativeLayout(getContext());
            FrameLayout innerFrame = new FrameLayout(getContext());
            headerContainer.addView(innerFrame);
            addView(headerContainer);
            View innerView = inflater.inflate(header.getInnerLayout(), innerFrame, true);
            header.setupInnerViewElements(innerFrame, innerView);
        }
        if (card instanceof CardWithList) {
            final CardWithList cardWithList = (CardWithList) card;
            final LinearListView listView = new LinearListView(getContext());
            addView(listView);
            List<CardWithList.ListObject> children = cardWithList.getChildren();
            for (int i = 0; i < children.size(); i++) {
                final int position = i;
                final CardWithList.ListObject object = children.get(i);
                View row = inflater.inflate(cardWithList.getChildLayoutId(), listView, false);
                row = cardWithList.setupChildView(position, object, row, listView);
                listView.addView(row);
                row.setOnClickListener(new OnClickListener() {
                    @Override public void onClick(View view) {
                        if (object.getOnItemClickListener() != null) {
                            object.getOnItemClickListener().onItemClick(listView, view, position, object);
                        }
                    }
                });
            }
        }
    }
}
