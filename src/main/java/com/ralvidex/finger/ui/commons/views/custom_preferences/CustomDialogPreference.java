/*
 * Preference whose click shows a ToolsShowDialog confirm dialog in place of the framework one.
 * showDialog lets the superclass build its AlertDialog, copies that dialog's title and message
 * text into the confirm dialog, then dismisses the original. onBindView styles the row on every
 * bind with fixed height, padding, typeface, text sizes and the colours passed to the setters, and
 * it tints the icon once enableIconTint has been called.
 */
package com.ralvidex.finger.ui.commons.views.custom_preferences;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.DialogPreference;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvidex.finger.R;
import com.ralvidex.finger.tools.ToolsImage;
import com.ralvidex.finger.tools.ToolsShowDialog;
import com.ralvidex.finger.tools.ToolsTypeFace;

public class CustomDialogPreference extends DialogPreference {
  private boolean iconTintEnabled = false;
  private int titleColor;
  private int summaryColor;

  // NOTE Constructors must be public to be able to inflate it by XML
  public CustomDialogPreference(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override protected void showDialog(Bundle state) {
    super.showDialog(state);

    // Relies on the superclass having built an AlertDialog.
    AlertDialog alertDialog = (AlertDialog) getDialog();
    TextView tvTitle = null;
    String titleId = "android:id/alertTitle";
    // The title view is found by resource name; getIdentifier returns 0 when the name is unknown,
    // which leaves the title empty.
    int titleTextViewId = alertDialog.getContext().getResources().getIdentifier(titleId, null, null);
    if (titleTextViewId != 0) {
      tvTitle = (TextView) alertDialog.findViewById(titleTextViewId);
    }

    TextView tvMessage = (TextView) alertDialog.findViewById(android.R.id.message);
    String title = "";
    if (tvTitle != null) {
      title = tvTitle.getText().toString();
    }
    // Needs an Activity context and a message view in the dialog.
    ToolsShowDialog.showConfirmDialog(true, false, (Activity) getContext(), title,
        tvMessage.getText().toString(), null);
    // Dismissing the original leaves only the confirm dialog on screen.
    alertDialog.dismiss();
  }

  @Override protected void onBindView(View view) {
    super.onBindView(view);

    Context context = view.getContext();
    TextView titleView = (TextView) view.findViewById(android.R.id.title);
    TextView summaryView = (TextView) view.findViewById(android.R.id.summary);
    ImageView iconView = (ImageView) view.findViewById(android.R.id.icon);

    // The icon is tinted with the summary colour, and only after enableIconTint.
    if (iconTintEnabled && iconView != null) {
      Drawable iconDrawable = iconView.getDrawable();
      ToolsImage.tintDrawable(iconDrawable, summaryColor);
    }

    Resources resources = getContext().getResources();

    // Set tem height
    ViewGroup.LayoutParams params = view.getLayoutParams();
    params.height = resources.getDimensionPixelSize(R.dimen.material_pref_min_height);

    // Set padding
    int paddingLeft = resources.getDimensionPixelSize(R.dimen.keyline_1_half);
    view.setPadding(paddingLeft, 0, paddingLeft, 0);

    // Set fonts and colors
    titleView.setTextColor(titleColor);
    // Colours that were never set stay 0, which as an ARGB int is fully transparent.
    summaryView.setTextColor(summaryColor);

    Typeface robotoRegular = ToolsTypeFace.loadRobotoRegular(context);
    titleView.setTypeface(robotoRegular);
    summaryView.setTypeface(robotoRegular);

    // Set default font sizes
    titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
        resources.getDimension(R.dimen.pref_title_font_size));
    // getDimension already returns pixels, so PX units keep the size from being scaled twice.
    summaryView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
        resources.getDimension(R.dimen.pref_summary_font_size));
  }

  /**
   * Takes a colour int, not a resource id; it is used at the next bind.
   */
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
