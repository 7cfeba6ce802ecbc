/*
 * Builds the side menu panel by inflating the menu layout into itself and then creating the
 * tutorial, crowdfunding and sync cards, in that order. Each card is initialised and attached to
 * the CardView found by its id. Only the sync card is kept in a field, because the OnSyncListener
 * start and finish events are forwarded to it.
 */
package com.ralvidex.finger.ui.commons.views.slidind_menu_layout;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.ralvidex.finger.R;
import com.ralvidex.finger.core.data.SyncType;
import com.ralvidex.finger.tools.ToolsTypeFace;
import com.ralvidex.finger.ui.commons.drawer.DrawerLayoutActivity;
import com.ralvidex.finger.ui.cards.FingerCrowdfundingCardWithList;
import com.ralvidex.finger.ui.cards.SyncCardWithList;
import com.ralvidex.finger.ui.cards.TutorialCardWithList;
import com.ralvidex.finger.ui.main.MainActivity;
import com.ralvidex.finger.ui.main.OnSyncListener;

import it.gmariotti.cardslib.library.view.CardView;

/**
 * SlidingMenuLayout
 * <p/>
 * Layout de la barra de menu lateral
 */
public class SlidingMenuLayout extends LinearLayout implements OnSyncListener {
    /**
     * Kept for the crowdfunding card and for the MainActivity cast in initSyncCardWithList.
     */
    private DrawerLayoutActivity activity;
    private Typeface typeface;

    /** cards **/
    private SyncCardWithList syncCardWithList;

    /**
     * Inflation must come before the init calls, since each one finds its CardView with
     * findViewById on this layout. Passing true attaches the inflated children directly inside
     * this LinearLayout.
     */
    public SlidingMenuLayout(DrawerLayoutActivity activity) {
        super(activity);
        this.activity = activity;
        typeface = ToolsTypeFace.loadRobotoMedium(getContext());
        LayoutInflater.from(activity).inflate(R.layout.layout_sliding_menu, this, true);
        initTutorialCardWithList();
        initFingerCrowdfundingCardWithList();
        initSyncCardWithList();
    }

    /**
     * The cast means only a MainActivity can build this layout. Any other DrawerLayoutActivity
     * throws ClassCastException here.
     */
    private void initSyncCardWithList() {
        // Stored in a field, unlike the other two cards, so the sync callbacks below can reach it
        // after construction.
        syncCardWithList = new SyncCardWithList((MainActivity) activity);
        syncCardWithList.init();
        CardView cardView = (CardView) findViewById(R.id.syncCardView);
        cardView.setCard(syncCardWithList);
    }

    private void initTutorialCardWithList() {
        // The tutorial card is built from getContext(), while the other two cards receive the
        // activity itself.
        TutorialCardWithList tutorialCardWithList = new TutorialCardWithList(getContext());
        tutorialCardWithList.init();
        CardView cardView = (CardView) findViewById(R.id.tutorialCardView);
        cardView.setCard(tutorialCardWithList);
    }

    private void initFingerCrowdfundingCardWithList() {
        FingerCrowdfundingCardWithList fingerCrowdfundingCardWithList = new FingerCrowdfundingCardWithList(activity);
        fingerCrowdfundingCardWithList.init();
        CardView cardView = (CardView) findViewById(R.id.fingerCrowdfundinglCardView);
        cardView.setCard(fingerCrowdfundingCardWithList);
    }

    @Override
    public void onSyncFinished(SyncType syncType, boolean requestSuccess) {
        // syncCardWithList is assigned in the constructor, so it is set for any callback made
        // after construction completes.
        syncCardWithList.onSyncFinished(syncType, requestSuccess);
    }

    @Override
    public void onSyncStarted(SyncType syncType) {
        syncCardWithList.onSyncStarted(syncType);
    }
}
