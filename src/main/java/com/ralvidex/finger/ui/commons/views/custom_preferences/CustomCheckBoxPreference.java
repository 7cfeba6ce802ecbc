/*
 * Checkbox preference whose row is restyled when its view is created: background, fixed row height
 * and padding, Roboto Regular typeface, text sizes, and the title and summary colors. The owner
 * must call the setters before the view is built, because onCreateView reads those fields and
 * caches the title, summary and icon views there. onBindView later tints the cached icon with
 * descColor when enabled, and isEnabled repaints the cached text in gesture__list_color whenever
 * it reports false.
 */
package com.ralvidex.finger.ui.commons.views.custom_preferences;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.preference.CheckBoxPreference;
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

public class CustomCheckBoxPreference extends CheckBoxPreference {
    /**
     * Both colors default to 0, and an int color of 0 is fully transparent ARGB, so the setters
     * are expected to be called before the view is created.
     */
    private int titleColor;
    private int descColor;
    private boolean adjustIconColor = false;
    private ImageView icon;
    private TextView titleView;
    private TextView summaryView;
    /**
     * -1 means unset, and onCreateView then falls back to R.drawable.card_background; the settings
     * fragment passes android.R.color.white instead.
     */
    private int backgroundResource = -1;

    public CustomCheckBoxPreference(Context context) {
        super(context);
    }

    public CustomCheckBoxPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomCheckBoxPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected View onCreateView(ViewGroup parent) {
        // My custom style
        View view = super.onCreateView(parent);
        titleView = (TextView) ButterKnife.findById(view, android.R.id.title);
        summaryView = (TextView) ButterKnife.findById(view, android.R.id.summary);
        icon = (ImageView) ButterKnife.findById(view, android.R.id.icon);
        Context context = view.getContext();
        if (backgroundResource == -1) {
            view.setBackgroundResource(R.drawable.card_background);
        } else {
            view.setBackgroundResource(backgroundResource);
        }
        Resources resources = getContext().getResources();
        // Overrides the inflated row height with a fixed dimension, so every styled preference row
        // has the same height whatever its summary length.
        view.getLayoutParams().height = resources.getDimensionPixelSize(R.dimen.preference_list_item_height);
        int padding = resources.getDimensionPixelSize(R.dimen.list_item_with_two_lines_and_icon_padding);
        view.setPadding(padding, 0, padding, 0);
        titleView.setTextColor(titleColor);
        summaryView.setTextColor(descColor);
        Typeface typeface = ToolsTypeFace.loadRobotoRegular(context);
        titleView.setTypeface(typeface);
        summaryView.setTypeface(typeface);
        // getDimension already returns pixels, so the sizes are applied as COMPLEX_UNIT_PX; the
        // default sp unit would scale them a second time.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.list_item_with_two_lines_and_icon_primary_text_size));
        summaryView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.list_item_with_two_lines_and_icon_secondary_text_size));
        return view;
    }

    @Override
    protected void onBindView(View view) {
        super.onBindView(view);

        // icon is the view cached by the last onCreateView, so no tint is applied before a view
        // exists or when the row has no icon view.
        if (adjustIconColor && icon != null) {
            ToolsImage.tintDrawable(icon.getDrawable(), descColor);
        }
    }

    @Override
    public boolean isEnabled() {
        boolean isEnabled = super.isEnabled();

        // Only the disabled state is handled; enabled colors come from onCreateView. The cached
        // views are null until the first onCreateView, so early calls just return the flag.
        if (titleView != null && summaryView != null && !isEnabled) {
            //set disable Color.
            Resources resources = getContext().getResources();
            titleView.setTextColor(resources.getColor(R.color.gesture__list_color));
            summaryView.setTextColor(resources.getColor(R.color.gesture__list_color));
            if (icon != null && icon.getDrawable() != null) {
                // Removing the color filter lets the icon drawable be drawn without any tint while
                // disabled.
                icon.getDrawable().setColorFilter(null);
            }
        }

        return isEnabled;
    }

    /**
     * Shows a confirmation dialog immediately rather than storing one; the preference's context
     * must be an Activity, or the cast throws ClassCastException.
     */
    public void setDialog(final int title, final int message, MaterialDialog.ButtonCallback callback) {
        ToolsShowDialog.showConfirmResourceDialog((Activity) getContext(), title, message, callback);
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }

    public void setDescColor(int descColor) {
        this.descColor = descColor;
    }

    public void setAdjustIconColor(boolean adjustIconColor) {
        this.adjustIconColor = adjustIconColor;
    }

    public void setBackgroundResource(int backgroundResource) {
        this.backgroundResource = backgroundResource;
    }
}
