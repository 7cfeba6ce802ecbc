package com.ralvidex.easyrecycleradapters.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base row of an EasyRecyclerAdapter. Subclasses need a public (Context, ViewGroup) constructor,
 * which EasyViewHolderFactory calls by reflection, and bind their item in bindData.
 */
public abstract class EasyViewHolder extends RecyclerView.ViewHolder
    implements View.OnClickListener, View.OnLongClickListener {

  private OnItemClickListener itemClickListener;
  private OnItemLongClickListener itemLongClickListener;

  /**
   * Inflates layoutId without attaching it to parent; the result becomes itemView.
   */
  public EasyViewHolder(Context context, ViewGroup parent, @LayoutRes int layoutId) {
    super(LayoutInflater.from(context).inflate(layoutId, parent, false));
    itemView.setOnClickListener(this);
    itemView.setOnLongClickListener(this);
  }

  /**
   * Called by the adapter for each bound position; subclasses override it to show the item.
   */
  public void bindData(Object item) {
  }

  final void setItemClickListener(OnItemClickListener itemClickListener) {
    this.itemClickListener = itemClickListener;
  }

  final void setItemLongClickListener(OnItemLongClickListener itemLongClickListener) {
    this.itemLongClickListener = itemLongClickListener;
  }

  /**
   * Clicks are ignored while the row has no adapter position, e.g. while it is being removed.
   */
  @Override public void onClick(View view) {
    int position = getAdapterPosition();
    if (itemClickListener != null && position != RecyclerView.NO_POSITION) {
      itemClickListener.onItemClick(position, view);
    }
  }

  @Override public boolean onLongClick(View view) {
    int position = getAdapterPosition();
    return itemLongClickListener != null && position != RecyclerView.NO_POSITION
        && itemLongClickListener.onItemLongClick(position);
  }

  /**
   * Receives the adapter position and the clicked row view.
   */
  public interface OnItemClickListener {
    void onItemClick(int position, View view);
  }

  /**
   * Returns true when the long click was handled.
   */
  public interface OnItemLongClickListener {
    boolean onItemLongClick(int position);
  }
}
