/*
 * Plain preference row with the same styling as the other custom preferences. onCreateView sets
 * height, padding, typeface, sizes and the title and summary colours once per row, and it stores
 * the row's views. Binding tints the icon when enabled, and isEnabled turns the stored views grey
 * while the preference is disabled. Set the colours before the row is created, because later
 * setter calls do not change an existing row.
 */
package com.ralvidex.finger.ui.commons.views.custom_preferences;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.preference.Preference;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvidex.finger.R;
import com.ralvidex.finger.tools.ToolsImage;
import com.ralvidex.finger.tools.ToolsTypeFace;

public class CustomPreference extends Preference {
  /**
   * Hold the views from the last onCreateView; they are null before that, which isEnabled checks.
   */
  private TextView titleView;
  private TextView summaryView;
  private ImageView iconView;
  private boolean iconTintEnabled = false;
  private int titleColor;
  private int summaryColor;

  public CustomPreference(Context context) {
    super(context);
  }

  public CustomPreference(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CustomPreference(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override protected View onCreateView(ViewGroup parent) {
    View view = super.onCreateView(parent);

    titleView = (TextView) view.findViewById(android.R.id.title);
    summaryView = (TextView) view.findViewById(android.R.id.summary);
    iconView = (ImageView) view.findViewById(android.R.id.icon);

    Context context = view.getContext();

    Resources resources = getContext().getResources();

    // Set tem height
    ViewGroup.LayoutParams params = view.getLayoutParams();
    // Row height is set to the dimension regardless of content.
    params.height = resources.getDimensionPixelSize(R.dimen.material_pref_min_height);

    // Set padding
    int paddingLeft = resources.getDimensionPixelSize(R.dimen.keyline_1_half);
    // The keyline inset is used on both the left and the right.
    view.setPadding(paddingLeft, 0, paddingLeft, 0);

    // Set fonts and colors
    titleView.setTextColor(titleColor);
    // Unset colours are 0 and so fully transparent.
    summaryView.setTextColor(summaryColor);

    Typeface robotoRegular = ToolsTypeFace.loadRobotoRegular(context);
    titleView.setTypeface(robotoRegular);
    summaryView.setTypeface(robotoRegular);

    // Set default font sizes
    titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
        resources.getDimension(R.dimen.pref_title_font_size));
    // Sizes come in pixels from getDimension, so PX avoids a second scaling.
    summaryView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
        resources.getDimension(R.dimen.pref_summary_font_size));

    return view;
  }

  @Override protected void onBindView(View view) {
    super.onBindView(view);

    // The tint uses the summary colour and runs on every bind after enableIconTint.
    if (iconTintEnabled && iconView != null) {
      Drawable iconDrawable = iconView.getDrawable();
      ToolsImage.tintDrawable(iconDrawable, summaryColor);
    }
  }

  /**
   * Has a side effect when false: it greys both texts and removes the icon's colour filter.
   */
  @Override public boolean isEnabled() {
    boolean enabled = super.isEnabled();

    if (titleView != null && summaryView != null && !enabled) {
      Resources resources = getContext().getResources();
      titleView.setTextColor(resources.getColor(R.color.grey));
      summaryView.setTextColor(resources.getColor(R.color.grey));
      if (iconView != null && iconView.getDrawable() != null) {
        iconView.getDrawable().setColorFilter(null);
      }
    }

    return enabled;
  }

  public final void setTitleColor(int color) {
    titleColor = color;
  }

  /**
   * Expects a colour int; it takes effect only for rows created afterwards.
   */
  public final void setSummaryColor(int color) {
    summaryColor = color;
  }

  public final void enableIconTint() {
    iconTintEnabled = true;
  }
}
