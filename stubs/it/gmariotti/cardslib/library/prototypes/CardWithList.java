// Stand-in for cardslib's CardWithList (it.gmariotti.cardslib.library.prototypes): a card with a
// header and a list of rows, each row built by setupChildView and clicked through its listener.
package it.gmariotti.cardslib.library.prototypes;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import it.gmariotti.cardslib.library.internal.Card;
import it.gmariotti.cardslib.library.internal.CardHeader;

import java.util.ArrayList;
import java.util.List;

/**
 * Subclasses supply the header, the card set-up, the rows and the row layout; init runs these in
 * that order, and a null row list from initChildren becomes an empty list so that CardView can
 * always iterate it.
 */
public abstract class CardWithList extends Card {

    private List<ListObject> children = new ArrayList<>();

    public CardWithList(Context context) {
        super(context);
    }

    /**
     * Builds the header, the card and the rows; call before CardView.setCard.
     */
    public void init() {
        addCardHeader(initCardHeader());
        initCard();
        List<ListObject> objects = initChildren();
        children = objects != null ? objects : new ArrayList<ListObject>();
    }

    public List<ListObject> getChildren() {
        return children;
    }

    protected abstract CardHeader initCardHeader();

    protected abstract void initCard();

    protected abstract List<ListObject> initChildren();

    public abstract View setupChildView(int childPosition, ListObject object, View convertView,
            ViewGroup parent);

    public abstract int getChildLayoutId();

    public interface ListObject {
        OnItemClickListener getOnItemClickListener();
    }

    public interface OnItemClickListener {
        void onItemClick(LinearListView parent, View view, int position, ListObject object);
    }

    public static class DefaultListObject implements ListObject {

        protected Card mParentCard;
        private OnItemClickListener onItemClickListener;

        public DefaultListObject(Card parentCard) {
            mParentCard = parentCard;
        }

        public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
        }

        @Override public OnItemClickListener getOnItemClickListener() {
            return onItemClickListener;
        }
    }
}
