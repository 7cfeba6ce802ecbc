package com.ralvidex.finger.ui.commons.views.view_pagers;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * ViewPager of the app's screens, inflated from layouts.
 */
public class CustomViewPager extends ViewPager {

  public CustomViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
