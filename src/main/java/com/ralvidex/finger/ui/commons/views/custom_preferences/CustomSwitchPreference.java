/*
 * Switch preference that swaps in the custom_pref_icon_switch widget layout and applies the shared
 * row styling. onCreateView styles the row once and keeps its title, summary and icon views.
 * onBindView runs after SwitchCompatPreference has bound the toggle and summary, and then tints
 * the icon. isEnabled greys the kept views when the preference is disabled. showMessageDialog
 * opens a confirm dialog from string resource ids.
 */
package com.ralvidex.finger.ui.commons.views.custom_preferences;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ralvidex.finger.R;
import com.ralvidex.finger.tools.ToolsImage;
import com.ralvidex.finger.tools.ToolsShowDialog;
import com.ralvidex.finger.tools.ToolsTypeFace;

public class CustomSwitchPreference extends SwitchCompatPreference {
  private TextView titleView;
  private TextView summaryView;
  private ImageView iconView;
  private boolean iconTintEnabled = false;
  private int titleColor;
  private int summaryColor;

  public CustomSwitchPreference(Context context) {
    super(context);
    // Every constructor sets this layout; the superclass's onBindView wires the listener only if
    // the layout holds an android.R.id.toggle view that is a Switch or SwitchCompat.
    setWidgetLayoutResource(R.layout.custom_pref_icon_switch);
  }

  public CustomSwitchPreference(Context context, AttributeSet attrs) {
    super(context, attrs);
    setWidgetLayoutResource(R.layout.custom_pref_icon_switch);
  }

  public CustomSwitchPreference(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    setWidgetLayoutResource(R.layout.custom_pref_icon_switch);
  }

  @Override protected View onCreateView(ViewGroup parent) {
    View view = super.onCreateView(parent);

    // ButterKnife.findById infers the view type from the assignment, so no cast is written.
    titleView = ButterKnife.findById(view, android.R.id.title);
    summaryView = ButterKnife.findById(view, android.R.id.summary);
    iconView = ButterKnife.findById(view, android.R.id.icon);

    Context context = view.getContext();

    Resources resources = getContext().getResources();

    // Set tem height
    ViewGroup.LayoutParams params = view.getLayoutParams();
    // Row height is fixed to the dimension, as in the other custom preferences.
    params.height = resources.getDimensionPixelSize(R.dimen.material_pref_min_height);

    // Set padding
    int paddingLeft = resources.getDimensionPixelSize(R.dimen.keyline_1_half);
    view.setPadding(paddingLeft, 0, paddingLeft, 0);

    // Set fonts and colors
    titleView.setTextColor(titleColor);
    // Colours are those set before this row was created; unset ones are 0, fully transparent.
    summaryView.setTextColor(summaryColor);

    Typeface robotoRegular = ToolsTypeFace.loadRobotoRegular(context);
    titleView.setTypeface(robotoRegular);
    summaryView.setTypeface(robotoRegular);

    // Set default font sizes
    titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
        resources.getDimension(R.dimen.pref_title_font_size));
    // getDimension yields pixels, so PX units are used.
    summaryView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
        resources.getDimension(R.dimen.pref_summary_font_size));

    return view;
  }

  @Override protected void onBindView(View view) {
    super.onBindView(view);

    // Runs after the superclass has set the summary text and switch state; the tint uses the
    // summary colour.
    if (iconTintEnabled && iconView != null) {
      Drawable iconDrawable = iconView.getDrawable();
      ToolsImage.tintDrawable(iconDrawable, summaryColor);
    }
  }

  @Override public boolean isEnabled() {
    boolean enabled = super.isEnabled();

    // While the preference is disabled, every call greys both texts and drops the icon colour
    // filter.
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

  public final void showMessageDialog(int titleId, int contentId,
      MaterialDialog.ButtonCallback buttonCallback) {
    // The context must be an Activity; titleId and contentId are resource ids, and buttonCallback
    // is handed on to ToolsShowDialog.
    ToolsShowDialog.showConfirmResourceDialog((Activity) getContext(), titleId, contentId,
        buttonCallback);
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
