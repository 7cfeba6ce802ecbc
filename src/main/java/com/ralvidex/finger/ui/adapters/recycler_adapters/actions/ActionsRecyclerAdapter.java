/*
 * Recycler adapter for ActionData rows. Each holder wraps a new ActionItem. Binding first runs a
 * one-time fade-in for the row and then fills the row from the item. The fields
 * lastAnimatedPosition, animationsLocked and delayEnterAnimation are shared across all bindings
 * and decide which rows still fade in.
 */
package com.ralvidex.finger.ui.adapters.recycler_adapters.actions;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ralvidex.easyrecycleradapters.adapter.CommonRecyclerAdapter;
import com.ralvidex.finger.data.ActionData;

import java.util.List;

public class ActionsRecyclerAdapter extends CommonRecyclerAdapter<ActionData> {
    /**
     * Starts at -1 so position 0 is the first to animate. It only grows, so each position fades in
     * at most once.
     */
    private int lastAnimatedPosition = -1;
    /**
     * The first animation to finish sets this to true, which stops every later row from fading in
     * until setAnimationsLocked(false) is called.
     */
    private boolean animationsLocked = false;
    private boolean delayEnterAnimation = true;

    public ActionsRecyclerAdapter(Context context) {
        super(context);
    }

    public ActionsRecyclerAdapter(List<ActionData> list, Context context) {
        super(list, context);
    }

    @Override
    protected ViewHolder inflateViewHolder(ViewGroup viewGroup) {
        return new ViewHolder(new ActionItem(context));
    }

    @Override
    public void bindViewHolder(ViewHolder viewHolder, ActionData actionData, int position) {
        // The animation starts before the item is bound. The cast on the next line relies on
        // inflateViewHolder building each holder around an ActionItem.
        runEnterAnimation(viewHolder.itemView, position);
        ((ActionItem) viewHolder.getView()).bindTo(actionData);
    }

    /**
     * Fades in items that were not animated yet; with delayEnterAnimation the start is delayed by position.
     * Once an animation ends, further animations are locked.
     */
    private void runEnterAnimation(View view, int position) {
        if (animationsLocked) return;

        if (position > lastAnimatedPosition) {
            lastAnimatedPosition = position;
            // Alpha drops to zero before the animation so the row stays invisible during its start
            // delay.
            view.setAlpha(0.f);
            view.animate()
                    .alpha(1.f)
                    .setStartDelay(delayEnterAnimation ? (20 * (position)) : 0)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            animationsLocked = true;
                        }
                    })
                    .start();
        }
    }

    public void setAnimationsLocked(boolean animationsLocked) {
        this.animationsLocked = animationsLocked;
    }

    public void setDelayEnterAnimation(boolean delayEnterAnimation) {
        this.delayEnterAnimation = delayEnterAnimation;
    }
}
