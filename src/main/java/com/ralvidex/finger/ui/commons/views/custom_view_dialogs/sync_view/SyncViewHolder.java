/*
 * Renders one sync row, showing a SyncData item's title and description in the views bound from
 * the sync_item layout.
 */
package com.ralvidex.finger.ui.commons.views.custom_view_dialogs.sync_view;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralvidex.easyrecycleradapters.adapter.EasyViewHolder;
import com.ralvidex.finger.R;

public class SyncViewHolder extends EasyViewHolder {

    TextView title;
    TextView description;

    @Override public final void bindData(Object itemData) {
        // The cast relies on the adapter holding only SyncData items, as SyncView builds it.
        SyncData data = (SyncData) itemData;
        title.setText(data.getTitle());
        description.setText(data.getDescription());
    }

    public SyncViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.sync_item);
        ButterKnife.inject(this, itemView);
    }
}
