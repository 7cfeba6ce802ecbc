package com.ralvidex.finger.ui.adapters_view_holders.gestures;

import android.content.Context;
import android.view.ViewGroup;

public class GestureListEasyViewHolder extends GestureBaseEasyViewHolder {

  /**
   * Binds like the base class, only with its own layout.
   */
  public GestureListEasyViewHolder(Context context, ViewGroup parent) {
    super(context, parent, 2130903117);
  }
}
