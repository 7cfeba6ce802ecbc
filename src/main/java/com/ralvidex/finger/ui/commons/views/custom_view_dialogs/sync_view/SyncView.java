/*
 * Shows a toolbar and a two-row list offering sync up and sync down, and forwards a tapped row to
 * a registered callback. Setup inflates the sync_view layout, binds the views, styles the toolbar,
 * then builds a list manager whose adapter renders SyncData items with SyncViewHolder. A tap looks
 * up the item's SyncType, logs an analytics event and calls the matching callback method; with no
 * callback set, taps do nothing.
 */
package com.ralvidex.finger.ui.commons.views.custom_view_dialogs.sync_view;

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
import com.ralvidex.finger.R;
import com.ralvidex.finger.utils.helper_util.HelperUtil;

import java.util.Arrays;

public class SyncView extends LinearLayout implements EasyViewHolder.OnItemClickListener {

    Toolbar toolbar;
    RecyclerView recyclerView;
    /**
     * Owns the adapter and item list; onItemClick reads items back through it by position.
     */
    private EasyRecyclerViewManager manager;
    /**
     * Null until setCallback is called; taps are ignored while it is null.
     */
    private SyncViewCallback callback;

    public SyncView(Context context) {
        super(context);
        initView();
    }

    public SyncView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SyncView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView(){
        // Injection must come first, because the next lines read toolbar and recyclerView.
        ButterKnife.inject(this, ((LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.sync_view, this, true));
        new HelperUtil(getContext()).setDefaultSystemUi(toolbar);
        manager = new EasyRecyclerViewManager.Builder(recyclerView, new EasyRecyclerAdapter(getContext(), SyncData.class, SyncViewHolder.class)).
                onItemClickListener(this).withDefaults().build();
        manager.setPadding(0, 0);
            // Row order fixes positions: position 0 is sync up, position 1 is sync down.
            SyncData syncUpData = new SyncData(getContext().getString(R.string.sync_up), getContext().getString(R.string.sync_up_description), SyncType.UP);
            SyncData syncDownData = new SyncData(getContext().getString(R.string.sync_down), getContext().getString(R.string.sync_down_description), SyncType.DOWN);
            manager.setItems(Arrays.asList(syncUpData, syncDownData));
    }

    public void setCallback(SyncViewCallback callback) {
        this.callback = callback;
    }

    @Override public final void onItemClick(int position, View view) {
        // Position is resolved through the manager, so a tap on row 1 yields the DOWN item and its
        // type.
        SyncType type = ((SyncData) manager.getItem(position)).getType();
        switch (type){
            case UP:
                if(callback != null) {
                    AnalyticsTracker.trackEvent(getContext(), "Sync", "Sync up");
                    callback.onSyncUp();
                }
                break;
            case DOWN:
                if(callback != null) {
                    AnalyticsTracker.trackEvent(getContext(), "Sync", "Sync down");
                    callback.onSyncDown();
                }
                break;
        }
    }

    public interface SyncViewCallback{
        void onSyncUp();
        void onSyncDown();
    }

}
