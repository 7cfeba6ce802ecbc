/*
 * Cell holder for the drawer icon grid. It inflates the cell layout, binds its image view through
 * ButterKnife, and shows the drawable of each FingerDrawerIconData that the adapter binds to it.
 */
package com.ralvidex.finger.ui.commons.views.custom_view_dialogs.finger_drawer_icon_view;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.ralvidex.easyrecycleradapters.adapter.EasyViewHolder;
import com.ralvidex.finger.R;

public class FingerDrawerIconViewHolder extends EasyViewHolder {

    ImageView icon;

    public FingerDrawerIconViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.item_finger_drawer_icon);
        ButterKnife.inject(this, itemView);
    }

    @Override
    public final void bindData(Object dataClass) {
        // The cast throws ClassCastException for anything other than a FingerDrawerIconData. Only
        // the drawable is shown; the type is read later by the picker's click handler.
        FingerDrawerIconData iconData = (FingerDrawerIconData) dataClass;
        icon.setImageDrawable(iconData.getDrawable());
    }
}
