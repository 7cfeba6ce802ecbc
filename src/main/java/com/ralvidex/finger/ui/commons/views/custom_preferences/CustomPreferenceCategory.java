package com.ralvidex.finger.ui.commons.views.custom_preferences;

import android.content.Context;
import android.preference.PreferenceCategory;
import android.support.annotation.ColorRes;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * Preference category whose title can be given its own colour.
 */
public class CustomPreferenceCategory extends PreferenceCategory {
  private boolean titleColorSet = false;
  private int titleColor;

  // NOTE Constructors must be public to be able to inflate it by XML
  public CustomPreferenceCategory(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * The colour is applied to the title when the category view is bound.
   */
  public final void setTitleColorResource(@ColorRes int colorRes) {
    titleColor = getContext().getResources().getColor(colorRes);
    titleColorSet = true;
  }

  @Override protected void onBindView(View view) {
    super.onBindView(view);

    TextView titleView = (TextView) view.findViewById(android.R.id.title);
    if (titleColorSet && titleView != null) {
      titleView.setTextColor(titleColor);
    }
  }
}
