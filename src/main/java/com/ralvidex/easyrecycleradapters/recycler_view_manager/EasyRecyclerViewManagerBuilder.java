package com.ralvidex.easyrecycleradapters.recycler_view_manager;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.ralvidex.easyrecycleradapters.adapter.EasyRecyclerAdapter;
import com.ralvidex.easyrecycleradapters.adapter.EasyViewHolder;

/**
 * Collects the options of an EasyRecyclerViewManager; every option returns this builder, and
 * build() builds the manager.
 */
public class EasyRecyclerViewManagerBuilder {

  final RecyclerView recyclerView;
  final EasyRecyclerAdapter adapter;
  RecyclerView.LayoutManager layoutManager;
  TextView auxTextView;
  EasyViewHolder.OnItemClickListener itemClickListener;
  EasyViewHolder.OnItemLongClickListener itemLongClickListener;

  EasyRecyclerViewManagerBuilder(RecyclerView recyclerView, EasyRecyclerAdapter adapter) {
    this.recyclerView = recyclerView;
    this.adapter = adapter;
  }

  public final EasyRecyclerViewManagerBuilder layoutManager(
      RecyclerView.LayoutManager layoutManager) {
    this.layoutManager = layoutManager;
    return this;
  }

  /**
   * The text view shown in place of the list while it is empty.
   */
  public final EasyRecyclerViewManagerBuilder auxTextView(TextView auxTextView) {
    this.auxTextView = auxTextView;
    return this;
  }

  public final EasyRecyclerViewManagerBuilder onItemClickListener(
      EasyViewHolder.OnItemClickListener listener) {
    this.itemClickListener = listener;
    return this;
  }

  public final EasyRecyclerViewManagerBuilder onItemLongClickListener(
      EasyViewHolder.OnItemLongClickListener listener) {
    this.itemLongClickListener = listener;
    return this;
  }

  /**
   * a() and b() to f() are options whose meaning the callers do not show; they leave the builder
   * as it is.
   */
  public final EasyRecyclerViewManagerBuilder a() {
    return this;
  }

  public final EasyRecyclerViewManagerBuilder b() {
    return this;
  }

  public final EasyRecyclerViewManagerBuilder c() {
    return this;
  }

  public final EasyRecyclerViewManagerBuilder d() {
    return this;
  }

  public final EasyRecyclerViewManagerBuilder e() {
    return this;
  }

  public final EasyRecyclerViewManagerBuilder f() {
    return this;
  }

  /**
   * Defaults: a vertical LinearLayoutManager when none was given.
   */
  public final EasyRecyclerViewManagerBuilder withDefaults() {
    if (layoutManager == null) {
      layoutManager = new LinearLayoutManager(recyclerView.getContext());
    }
    return this;
  }

  /**
   * Builds the manager, which attaches the adapter to the recycler view.
   */
  public final EasyRecyclerViewManager build() {
    return new EasyRecyclerViewManager(this);
  }
}
