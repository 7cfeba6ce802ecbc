/*
 * Gesture holder for list rows; it only passes the list item layout to the shared base binding.
 */
package com.ralvidex.finger.ui.adapters_view_holders.gestures;

import android.content.Context;
import android.view.ViewGroup;

import com.ralvidex.finger.R;

public class GestureListEasyViewHolder extends GestureBaseEasyViewHolder {

  public GestureListEasyViewHolder(Context context, ViewGroup parent) {
    super(context, parent, R.layout.item_gesture_list);
  }
}
