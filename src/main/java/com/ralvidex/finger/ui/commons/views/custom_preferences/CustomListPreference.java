/*
 * List preference with a uniform row style, built on MaterialListPreference. onCreateView styles
 * each new row once, setting margins, height, padding, typeface, text sizes and colours, and it
 * keeps that row's title, summary and icon views in fields. onBindView tints the kept icon, and
 * isEnabled greys those same views when the preference is disabled. The colour setters only affect
 * rows created after they are called.
 */
package com.ralvidex.finger.ui.commons.views.custom_preferences;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.prefs.MaterialListPreference;
import com.ralvidex.finger.R;
import com.ralvidex.finger.tools.ToolsImage;
import com.ralvidex.finger.tools.ToolsTypeFace;

public class CustomListPreference extends MaterialListPreference {
  /**
   * Point to the views of the most recently created row; null until onCreateView runs.
   */
  private TextView titleView;
  private TextView summaryView;
  private ImageView iconView;
  private boolean iconTintEnabled = false;
  private int titleColor;
  private int summaryColor;

  public CustomListPreference(Context context) {
    super(context);
  }

  public CustomListPreference(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override protected View onCreateView(ViewGroup parent) {
    View view = super.onCreateView(parent);

    titleView = (TextView) view.findViewById(android.R.id.title);
    summaryView = (TextView) view.findViewById(android.R.id.summary);
    iconView = (ImageView) view.findViewById(android.R.id.icon);

    Context context = view.getContext();
    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
    // Margins are raw pixels, 20 at top and bottom, applied only when the params support margins.
    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
      ((ViewGroup.MarginLayoutParams) layoutParams).setMargins(0, 20, 0, 20);
    }

    Resources resources = getContext().getResources();

    // Set tem height
    ViewGroup.LayoutParams params = view.getLayoutParams();
    // Height is fixed to the dimension rather than wrapped to content.
    params.height = resources.getDimensionPixelSize(R.dimen.material_pref_min_height);

    // Set padding
    int paddingLeft = resources.getDimensionPixelSize(R.dimen.keyline_1_half);
    view.setPadding(paddingLeft, 0, paddingLeft, 0);

    // Set fonts and colors
    titleView.setTextColor(titleColor);
    // Colours not yet set are 0, a fully transparent ARGB int.
    summaryView.setTextColor(summaryColor);

    Typeface robotoRegular = ToolsTypeFace.loadRobotoRegular(context);
    titleView.setTypeface(robotoRegular);
    summaryView.setTypeface(robotoRegular);

    // Set default font sizes
    titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
        resources.getDimension(R.dimen.pref_title_font_size));
    // getDimension returns pixels, hence PX units.
    summaryView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
        resources.getDimension(R.dimen.pref_summary_font_size));

    return view;
  }

  @Override protected void onBindView(@NonNull View view) {
    super.onBindView(view);

    // Tints with the summary colour once enableIconTint has been called.
    if (iconTintEnabled && iconView != null) {
      Drawable iconDrawable = iconView.getDrawable();
      ToolsImage.tintDrawable(iconDrawable, summaryColor);
    }
  }

  /**
   * Each call on a disabled preference also greys the title and summary and clears the icon's
   * colour filter, which removes the tint; the configured colours come back only when onCreateView
   * runs again.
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

  public final void setSummaryColor(int color) {
    summaryColor = color;
  }

  public final void enableIconTint() {
    iconTintEnabled = true;
  }
}
