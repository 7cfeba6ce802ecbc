/*
 * A clickable drawer row that inflates its own layout, fills the label, text color and tinted icon
 * from XML attributes, and reports clicks to a listener together with the DrawerItemType set on
 * it. Every constructor calls init, which must inject the views before styling them; the setters
 * then change text, color or icon after construction.
 */
package com.ralvidex.finger.ui.commons.drawer;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralvidex.finger.R;
import com.ralvidex.finger.tools.ToolsImage;
import com.ralvidex.finger.tools.ToolsTypeFace;
import com.ralvidex.finger.utils.ViewCompatUtil;

public class DrawerItem extends FrameLayout implements View.OnClickListener {

  private OnDrawerItemClickListener listener;
  private DrawerItemType type;
  /**
   * Package-visible so the view injector can assign them; both stay null until init injects the
   * layout.
   */
  TextView textView;
  ImageView iconView;
  private Drawable iconDrawable;
  private String label;
  private int textColor;

  public DrawerItem(Context context) {
    super(context);
    init(null);
  }

  public DrawerItem(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(attrs);
  }

  public DrawerItem(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(attrs);
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public DrawerItem(
      Context context, AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    init(attrs);
  }

  /**
   * With no attributes, label stays null and textColor stays 0, because the reads happen only when
   * attrs exist.
   */
  private void init(AttributeSet attrs) {
    if (attrs != null) {
      TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.DrawerItemAttrs);
      iconDrawable = typedArray.getDrawable(2);
      label = typedArray.getString(0);
      // Falls back to the primary_text_default_material_dark color when the attribute at index 1
      // is not set.
      textColor = typedArray.getColor(1,
          getResources().getColor(R.color.primary_text_default_material_dark));
      typedArray.recycle();
    }
    LayoutInflater inflater =
        (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    // Inflates with attachToRoot true so the layout's views become children of this FrameLayout,
    // then fills textView and iconView; the styling lines below depend on both being set.
    ButterKnife.inject(this, inflater.inflate(R.layout.drawer_item, this, true));

    setClickable(true);
    textView.setTypeface(ToolsTypeFace.loadRobotoMedium(getContext()));
    textView.setText(label);
    textView.setTextColor(textColor);
    ToolsImage.tintDrawable(iconDrawable, textColor);
    ViewCompatUtil.setDrawable(iconView, iconDrawable);
    setForeground(getResources().getDrawable(R.drawable.ripple));

    int px = getResources().getDimensionPixelSize(R.dimen.margin_medium);
    setPadding(px, 0, px, 0);
    setOnClickListener(this);
  }

  public void setListener(OnDrawerItemClickListener listener) {
    this.listener = listener;
  }

  public void setType(DrawerItemType type) {
    this.type = type;
  }

  /**
   * Changes only the text color; the icon keeps the tint applied in init.
   */
  public void setTextColor(@ColorRes int colorRes) {
    textView.setTextColor(getResources().getColor(colorRes));
  }

  public void setText(@StringRes int textRes) {
    textView.setText(textRes);
  }

  public void setIcon(@DrawableRes int iconRes) {
    iconView.setImageResource(iconRes);
  }

  @Override public void onClick(View v) {
    // The listener receives whatever type was last set, or null if setType was never called.
    if (listener != null) {
      listener.onItemClick(type);
    }
  }

  public interface OnDrawerItemClickListener {

    void onItemClick(DrawerItemType type);
  }
}
