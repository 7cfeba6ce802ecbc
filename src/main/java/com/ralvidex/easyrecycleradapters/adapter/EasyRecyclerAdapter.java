/*
 * Keeps its own item list and builds every row holder through a factory registered for the one
 * model class. Each holder receives the click listeners current when it is created, and binding
 * passes the item at the row's position to that holder's bindData.
 */
package com.ralvidex.easyrecycleradapters.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter over a list of items of one model class, each shown by a holder of the registered
 * EasyViewHolder class.
 */
public class EasyRecyclerAdapter extends RecyclerView.Adapter<EasyViewHolder> {

  private final EasyViewHolderFactory viewHolderFactory;
  private final Class modelClass;
  private final List<Object> items = new ArrayList<>();
  private EasyViewHolder.OnItemClickListener itemClickListener;
  private EasyViewHolder.OnItemLongClickListener itemLongClickListener;

  public EasyRecyclerAdapter(Context context, Class modelClass,
      Class<? extends EasyViewHolder> viewHolderClass) {
    this.modelClass = modelClass;
    // The factory is created per adapter and registered for this model class only, so every
    // viewType yields the same holder class.
    viewHolderFactory = new EasyViewHolderFactory(context);
    viewHolderFactory.registerViewHolder(modelClass, viewHolderClass);
  }

  @Override public EasyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    EasyViewHolder holder = viewHolderFactory.createViewHolder(modelClass, parent);
    // Listeners are copied into a holder when it is created, so a listener set later reaches only
    // holders created after that.
    holder.setItemClickListener(itemClickListener);
    holder.setItemLongClickListener(itemLongClickListener);
    return holder;
  }

  @Override public void onBindViewHolder(EasyViewHolder holder, int position) {
    holder.bindData(items.get(position));
  }

  @Override public int getItemCount() {
    return items.size();
  }

  /**
   * Null for a position outside the list.
   */
  public final Object getItem(int position) {
    // With 3 items, positions 0 to 2 return items, while -1 and 3 return null instead of throwing.
    return position >= 0 && position < items.size() ? items.get(position) : null;
  }

  public final void addItem(Object item) {
    items.add(item);
    // The new item's index is size - 1, e.g. 3 after the fourth add, so only that row is inserted.
    notifyItemInserted(items.size() - 1);
  }

  /**
   * Replaces the whole list with the given items.
   */
  public final void setItems(List items) {
    // The caller's elements are copied into the adapter's own list, so later changes to the
    // caller's list are not shown until setItems runs again.
    this.items.clear();
    this.items.addAll(items);
    notifyDataSetChanged();
  }

  public final void setOnItemClickListener(EasyViewHolder.OnItemClickListener listener) {
    itemClickListener = listener;
  }

  public final void setOnItemLongClickListener(EasyViewHolder.OnItemLongClickListener listener) {
    itemLongClickListener = listener;
  }
}
