package com.ralvidex.easyrecycleradapters.recycler_view_manager;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ralvidex.easyrecycleradapters.AuxTextViewStates;
import com.ralvidex.easyrecycleradapters.adapter.EasyRecyclerAdapter;

import java.util.List;

/**
 * Binds an EasyRecyclerAdapter to a RecyclerView and fronts its items. The optional aux text view
 * stays hidden until the first items arrive and is shown whenever the list is empty.
 */
public class EasyRecyclerViewManager {

  private final RecyclerView recyclerView;
  private final EasyRecyclerAdapter adapter;
  private final TextView auxTextView;
  private AuxTextViewStates auxTextViewState;

  EasyRecyclerViewManager(EasyRecyclerViewManagerBuilder builder) {
    recyclerView = builder.recyclerView;
    adapter = builder.adapter;
    auxTextView = builder.auxTextView;
    recyclerView.setLayoutManager(builder.layoutManager != null ? builder.layoutManager
        : new LinearLayoutManager(recyclerView.getContext()));
    adapter.setOnItemClickListener(builder.itemClickListener);
    adapter.setOnItemLongClickListener(builder.itemLongClickListener);
    recyclerView.setAdapter(adapter);
    setAuxTextViewState(AuxTextViewStates.LOADING);
  }

  /**
   * The item at position, or null outside the list.
   */
  public final Object getItem(int position) {
    return adapter.getItem(position);
  }

  /**
   * Appends one item.
   */
  public final void addItem(Object item) {
    adapter.addItem(item);
    updateAuxTextView();
  }

  /**
   * Replaces the shown items with the given list.
   */
  public final void setItems(List items) {
    adapter.setItems(items);
    updateAuxTextView();
  }

  /**
   * Sets the recycler view's horizontal and vertical padding.
   */
  public final void setPadding(int horizontalPadding, int verticalPadding) {
    recyclerView.setPadding(horizontalPadding, verticalPadding, horizontalPadding,
        verticalPadding);
  }

  private void updateAuxTextView() {
    setAuxTextViewState(adapter.getItemCount() == 0 ? AuxTextViewStates.EMPTY
        : AuxTextViewStates.HIDEN);
  }

  private void setAuxTextViewState(AuxTextViewStates state) {
    auxTextViewState = state;
    if (auxTextView != null) {
      auxTextView.setVisibility(auxTextViewState == AuxTextViewStates.EMPTY ? View.VISIBLE
          : View.GONE);
    }
  }

  /**
   * Starts the options of a manager for this recycler view and adapter.
   */
  public static class Builder extends EasyRecyclerViewManagerBuilder {

    public Builder(RecyclerView recyclerView, EasyRecyclerAdapter adapter) {
      super(recyclerView, adapter);
    }
  }
}
