/*
 * Shows a card with two rows, each opening a tutorial activity. initChildren fixes the order, with
 * the main tutorial first and the create-gesture tutorial second. Each row's click listener maps
 * that position to the activity to start. setupChildView only styles the inflated rows in the
 * primary color.
 */
package com.ralvidex.finger.ui.cards;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralvidex.finger.R;
import com.ralvidex.finger.tools.ToolsTypeFace;
import com.ralvidex.finger.ui.tutorials.create_your_gestures_tutorial.CreateGestureTutorialActivity;
import com.ralvidex.finger.ui.tutorials.main_tutorial.MainTutorialActivity;

import it.gmariotti.cardslib.library.internal.Card;
import it.gmariotti.cardslib.library.internal.CardHeader;
import it.gmariotti.cardslib.library.prototypes.CardWithList;
import it.gmariotti.cardslib.library.prototypes.LinearListView;

import java.util.ArrayList;
import java.util.List;

public class TutorialCardWithList extends CardWithList {

    public TutorialCardWithList(Context context) {
        super(context);
    }

    @Override
    protected CardHeader initCardHeader() {
        CustomHeader tutorialCardHeader = new CustomHeader(getContext(), R.color.primary_color,
                R.drawable.ic_menu_about_us);
        tutorialCardHeader.setTitle(mContext.getString(R.string.pref_header_tutorial));

        return tutorialCardHeader;
    }

    @Override
    protected void initCard() {
        setSwipeable(false);
    }

    @Override
    protected List<ListObject> initChildren() {
        ArrayList<ListObject> tutorialListObjects = new ArrayList<>();
        TutorialListObject mainTutorialListObject = new TutorialListObject(this);
        // Both rows get the same icon, which setupChildView then hides.
        mainTutorialListObject.iconResource = R.drawable.ic_menu_about_us;
        mainTutorialListObject.textResource = R.string.tutorial_summary;
        tutorialListObjects.add(mainTutorialListObject);

        TutorialListObject createGestureTutorialListObject = new TutorialListObject(this);
        createGestureTutorialListObject.iconResource = R.drawable.ic_menu_about_us;
        createGestureTutorialListObject.textResource = R.string.tutorial_create_gesture_summary;
        tutorialListObjects.add(createGestureTutorialListObject);

        return tutorialListObjects;
    }

    @Override
    public View setupChildView(int childPosition, ListObject object, View convertView, ViewGroup parent) {
        // The views come from the layout named by getChildLayoutId, the same row layout the
        // purchases card uses.
        TextView cardTextView = ((TextView) ButterKnife.findById(convertView, R.id.card_text_view));
        ImageView cardIcon = ((ImageView) ButterKnife.findById(convertView, R.id.card_icon));
        View line = ButterKnife.findById(convertView, R.id.line);
        int color = mContext.getResources().getColor(R.color.primary_color);
        line.setBackgroundColor(color);
        TutorialListObject listObject = (TutorialListObject) object;
        cardIcon.setImageResource(listObject.iconResource);
        // INVISIBLE rather than GONE keeps the icon's space, so the text stays where it would be
        // if the icon were shown.
        cardIcon.setVisibility(View.INVISIBLE);
        cardTextView.setText(listObject.textResource);
        // Typeface and color are applied on every bind, since the row view gets them only here.
        cardTextView.setTypeface(ToolsTypeFace.loadRobotoMedium(mContext));
        cardTextView.setTextColor(color);
        return convertView;
    }

    @Override
    public int getChildLayoutId() {
        return R.layout.icon_and_text_card_with_list_item_inner_layout;
    }

    /**
     * Row model whose fields are filled by initChildren; the listener installed in its constructor
     * ignores them and relies only on the clicked position.
     */
    public class TutorialListObject extends DefaultListObject {

        public int iconResource;
        public int textResource;

        public TutorialListObject(Card parentCard) {
            super(parentCard);
            init();
        }

        private void init() {

            OnItemClickListener onItemClickListener = new OnItemClickListener() {
                @Override
                public void onItemClick(LinearListView parent, View view, final int position, ListObject object) {
                    // Position 0 starts the main tutorial and 1 the gesture tutorial, matching
                    // initChildren; any other position does nothing.
                    switch (position) {
                        case 0: {
                            // Started from the Context that was passed to the card's constructor.
                            mContext.startActivity(new Intent(mContext, MainTutorialActivity.class));
                            break;
                        }
                        case 1: {
                            mContext.startActivity(new Intent(mContext, CreateGestureTutorialActivity.class));
                            break;
                        }
                    }
                }
            };

            setOnItemClickListener(onItemClickListener);
        }
    }
}
