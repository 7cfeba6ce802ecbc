/*
 * Renders one tutorial row by showing a TutorialData item's title in the text view bound from the
 * tutorial_item layout.
 */
package com.ralvidex.finger.ui.commons.views.custom_view_dialogs.tutorials_view;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralvidex.easyrecycleradapters.adapter.EasyViewHolder;
import com.ralvidex.finger.R;

public class TutorialViewHolder extends EasyViewHolder {

    TextView title;

    @Override public final void bindData(Object itemData) {
        TutorialData data = (TutorialData) itemData;
        title.setText(data.getTitle());
    }

    public TutorialViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.tutorial_item);
        // Injection runs in the constructor so title is set before bindData is first called.
        ButterKnife.inject(this, itemView);
    }
}
