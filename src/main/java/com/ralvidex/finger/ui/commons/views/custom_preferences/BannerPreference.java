/*
 * Preference row that hosts a banner ad: after the superclass builds the row,
 * ToolsAds.loadBannerAd fills it and the background is set.
 */
package com.ralvidex.finger.ui.commons.views.custom_preferences;

import android.app.Activity;
import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ralvidex.finger.R;
import com.ralvidex.finger.tools.ToolsAds;

public class BannerPreference extends Preference {
  public BannerPreference(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public BannerPreference(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public BannerPreference(Context context) {
    super(context);
  }

  @Override protected View onCreateView(ViewGroup parent) {
    View layout = super.onCreateView(parent);

    Context context = getContext();
    // The ad loads only for an Activity context; the row layout is cast to LinearLayout, so it
    // must be one.
    if (context instanceof Activity) {
      Activity activity = (Activity) context;
      ToolsAds.loadBannerAd((LinearLayout) layout, activity);
    }
    layout.setBackgroundResource(R.color.finger_light);

    return layout;
  }
}
