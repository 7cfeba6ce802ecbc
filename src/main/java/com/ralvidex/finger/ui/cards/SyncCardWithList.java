/*
 * Shows the sync card with an upload row and a download row, each holding a CircularProgressButton
 * that reflects a running sync. Row clicks are routed by position to the callback's syncUp or
 * syncDown. The owner then reports progress through onSyncStarted and onSyncFinished, which drive
 * the buttons captured during setupChildView. Those buttons exist only after the rows have been
 * set up, so both reporting methods need the card to have been displayed first.
 */
package com.ralvidex.finger.ui.cards;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.ralvidex.finger.R;
import com.ralvidex.finger.core.data.SyncType;
import com.ralvidex.finger.tools.ToolsImage;
import com.ralvidex.finger.tools.ToolsTypeFace;
import com.dd.CircularProgressButton;

import it.gmariotti.cardslib.library.internal.Card;
import it.gmariotti.cardslib.library.internal.CardHeader;
import it.gmariotti.cardslib.library.prototypes.CardWithList;
import it.gmariotti.cardslib.library.prototypes.LinearListView;

import java.util.ArrayList;
import java.util.List;

public class SyncCardWithList extends CardWithList {

    /**
     * Milliseconds that a success or failure state stays on a button before resetButton sets
     * progress back to 0.
     */
    private static final long TIME_TO_RESET_SYNC_BUTTON = 3000;
    private SyncCardWithListCallback callback;
    private CircularProgressButton syncUpButton;
    private CircularProgressButton syncDownButton;

    public SyncCardWithList(Context context) {
        super(context);
    }

    public void setCallback(SyncCardWithListCallback callback) {
        this.callback = callback;
    }

    @Override
    protected CardHeader initCardHeader() {
        CustomHeader syncCardHeader = new CustomHeader(getContext(), R.color.finger_sync_color, R.drawable.ic_cloud);
        syncCardHeader.setTitle(mContext.getString(R.string.pref_header_sync));

        return syncCardHeader;
    }

    @Override
    protected void initCard() {
        setSwipeable(false);
    }

    @Override
    protected List<ListObject> initChildren() {
        // Order matters: position 0 is upload and 1 is download, both for capturing the buttons
        // and for routing clicks.
        ArrayList<ListObject> syncListObjects = new ArrayList<>();
        SyncListObject syncUpListObject = new SyncListObject(this);
        syncUpListObject.iconResource = R.drawable.ic_cloud_upload;
        syncUpListObject.textResource = R.string.sync_up_summary;
        syncListObjects.add(syncUpListObject);

        SyncListObject syncDownListObject = new SyncListObject(this);
        syncDownListObject.iconResource = R.drawable.ic_cloud_download;
        syncDownListObject.textResource = R.string.sync_down_summary;
        syncListObjects.add(syncDownListObject);

        return syncListObjects;
    }

    @Override
    public View setupChildView(int childPosition, ListObject object, View convertView, ViewGroup parent) {
        SyncListObject listObject = (SyncListObject) object;
        initSyncsButtons(childPosition, convertView, listObject);
        View line = ButterKnife.findById(convertView, R.id.line);
        line.setBackgroundColor(mContext.getResources().getColor(R.color.finger_sync_color));
        ImageView cardIcon = ((ImageView) ButterKnife.findById(convertView, R.id.card_icon));
        cardIcon.setImageResource(listObject.iconResource);
        int color = getContext().getResources().getColor(R.color.finger_sync_color);
        ToolsImage.tintDrawable(cardIcon.getDrawable(), color);
        return convertView;
    }

    private void initSyncsButtons(int childPosition, View convertView, SyncListObject listObject) {
        // Each row layout has its own syncCircularButton, so the position decides which field
        // keeps the reference; positions beyond 1 are ignored.
        if (childPosition == 0) {
            syncUpButton = (CircularProgressButton) ButterKnife.findById(convertView, R.id.syncCircularButton);
            initSyncButton(syncUpButton, listObject);
        } else if (childPosition == 1) {
            syncDownButton = (CircularProgressButton) ButterKnife.findById(convertView, R.id.syncCircularButton);
            initSyncButton(syncDownButton, listObject);
        }
    }

    private void initSyncButton(CircularProgressButton syncButton, SyncListObject listObject) {
        syncButton.setText(listObject.textResource);
        // The idle text comes from the same string as the visible text, so the button shows it
        // again once progress is reset to 0.
        syncButton.setIdleText(getContext().getString(listObject.textResource));
        syncButton.setTypeface(ToolsTypeFace.loadRobotoMedium(mContext));
        // Indeterminate mode makes the intermediate value set by onSyncStarted show as ongoing
        // progress rather than a fixed fraction.
        syncButton.setIndeterminateProgressMode(true);
    }

    @Override
    public int getChildLayoutId() {
        return R.layout.sync_card_with_list_item_inner_layout;
    }

    public void onSyncFinished(SyncType resultType, boolean syncResult) {
        // UP goes to the upload button and DOWN to the download one; any other value leaves both
        // unchanged.
        switch (resultType) {
            case UP: {
                updateSyncUpButton(syncResult);
                break;
            }
            case DOWN: {
                updateSyncDownButton(syncResult);
                break;
            }
            default: {
                break;
            }
        }
    }

    private void updateSyncUpButton(Boolean syncResult) {
        // 100 marks success and -1 failure. For example, a failed upload sets -1, and 3000 ms
        // later resetButton sets 0.
        syncUpButton.setProgress(syncResult ? 100 : -1);
        resetButton(syncUpButton);
    }

    private void updateSyncDownButton(Boolean syncResult) {
        syncDownButton.setProgress(syncResult ? 100 : -1);
        resetButton(syncDownButton);
    }

    private void resetButton(final CircularProgressButton syncButton) {
        // View.postDelayed queues the reset on the UI thread; a reset that is already pending
        // still fires even if a new sync has started in the meantime.
        syncButton.postDelayed(new Runnable() {
            @Override
            public void run() {
                syncButton.setProgress(0);
            }
        }, TIME_TO_RESET_SYNC_BUTTON);
    }

    public void onSyncStarted(SyncType syncStartResult) {
        switch (syncStartResult) {
            case UP: {
                syncUpButton.setProgress(50);
                break;
            }
            case DOWN: {
                syncDownButton.setProgress(50);
                break;
            }
            default: {
                break;
            }
        }
    }

    public interface SyncCardWithListCallback {
        void syncUp();

        void syncDown();
    }

    /**
     * Holds the icon and text resources that initChildren sets after construction and
     * setupChildView reads.
     */
    public class SyncListObject extends DefaultListObject {
        public int iconResource;
        public int textResource;

        public SyncListObject(Card parentCard) {
            super(parentCard);
            init();
        }

        private void init() {
            OnItemClickListener onItemClickListener = new OnItemClickListener() {
                @Override
                public void onItemClick(LinearListView parent, View view, final int position, ListObject object) {
                    // Routed by position, matching initChildren's order, because both rows run the
                    // same listener code.
                    switch (position) {
                        case 0: {
                            callback.syncUp();
                            break;
                        }
                        case 1: {
                            callback.syncDown();
                            break;
                        }
                    }
                }
            };

            setOnItemClickListener(onItemClickListener);
        }
    }
}
