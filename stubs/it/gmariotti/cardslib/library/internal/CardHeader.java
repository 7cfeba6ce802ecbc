// Stand-in for cardslib's CardHeader (it.gmariotti.cardslib.library.internal): a title and an
// inner layout that CardView inflates and hands to setupInnerViewElements.
package it.gmariotti.cardslib.library.internal;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class CardHeader {

    protected Context mContext;
    protected String mTitle;
    protected int mInnerLayout;

    public CardHeader(Context context, int innerLayout) {
        mContext = context;
        mInnerLayout = innerLayout;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public int getInnerLayout() {
        return mInnerLayout;
    }

    /**
     * Called by CardView with the frame the inner layout was inflated into and that layout.
     */
    public void setupInnerViewElements(ViewGroup parent, View view) {
    }
}
