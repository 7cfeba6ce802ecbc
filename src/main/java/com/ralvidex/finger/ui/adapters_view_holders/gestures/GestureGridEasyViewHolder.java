/*
 * Gesture holder for grid rows; it only passes the grid item layout to the shared base binding.
 */
package com.ralvidex.finger.ui.adapters_view_holders.gestures;

import android.content.Context;
import android.view.ViewGroup;

import com.ralvidex.finger.R;

public class GestureGridEasyViewHolder extends GestureBaseEasyViewHolder {

  public GestureGridEasyViewHolder(Context context, ViewGroup parent) {
    super(context, parent, R.layout.item_gesture_grid);
  }
}
