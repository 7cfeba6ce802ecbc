/*
 * Recycler adapter for GestureData rows. Each holder wraps a new GestureItem. Binding slides the
 * row up into place the first time its position is shown, then fills the row from the item.
 */
package com.ralvidex.finger.ui.adapters.recycler_adapters.gestures;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import com.ralvidex.easyrecycleradapters.adapter.CommonRecyclerAdapter;
import com.ralvidex.finger.data.GestureData;
import com.ralvidex.finger.tools.Tools;

import java.util.List;

public class GesturesRecyclerAdapter extends CommonRecyclerAdapter<GestureData> {
    /**
     * Starts at -1 so position 0 animates. It only grows, so scrolling back to a position already
     * shown does not replay the slide.
     */
    private int lastAnimatedPosition = -1;

    public GesturesRecyclerAdapter(Context context) {
        super(context);
    }

    public GesturesRecyclerAdapter(List<GestureData> dataSet, Context context) {
        super(dataSet, context);
    }

    @Override
    protected ViewHolder inflateViewHolder(ViewGroup viewGroup) {
        return new ViewHolder(new GestureItem(context));
    }

    @Override
    public void bindViewHolder(ViewHolder viewHolder, GestureData gestureData, int position) {
        runEnterAnimation(viewHolder.itemView, position);
        ((GestureItem) viewHolder.getView()).bindTo(gestureData);
    }

    /**
     * Slides items that were not animated yet up from the bottom of the screen.
     */
    private void runEnterAnimation(View view, int position) {
        if (position > lastAnimatedPosition) {
            lastAnimatedPosition = position;

            // The row starts offset by Tools.getScreenHeight and moves to 0 over 700 ms. The
            // decelerating factor of 3 makes most of the travel happen early. Unlike the actions
            // adapter, no lock stops later rows from animating.
            view.setTranslationY(Tools.getScreenHeight(context));
            view.animate()
                .translationY(0)
                .setInterpolator(new DecelerateInterpolator(3.f))
                .setDuration(700)
                .start();
        }
    }
}
