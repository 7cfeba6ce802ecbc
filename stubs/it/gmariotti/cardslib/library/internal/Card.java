// Stand-in for cardslib's Card (it.gmariotti.cardslib.library.internal): a card's model, its
// context and header. Only the members the app's cards call, plus what CardView reads.
package it.gmariotti.cardslib.library.internal;

import android.content.Context;

public class Card {

    protected Context mContext;
    protected CardHeader mCardHeader;
    protected boolean mIsSwipeable;

    public Card(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    public void addCardHeader(CardHeader cardHeader) {
        mCardHeader = cardHeader;
    }

    public CardHeader getCardHeader() {
        return mCardHeader;
    }

    public void setSwipeable(boolean swipeable) {
        mIsSwipeable = swipeable;
    }
}
