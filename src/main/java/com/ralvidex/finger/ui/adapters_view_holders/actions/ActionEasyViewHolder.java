/*
 * Row holder for the action list: it inflates the action item layout, binds its views through
 * ButterKnife, and on each bind shows the ActionData label and icon tinted in the secondary text
 * colour.
 */
package com.ralvidex.finger.ui.adapters_view_holders.actions;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralvidex.easyrecycleradapters.adapter.EasyViewHolder;
import com.ralvidex.finger.R;
import com.ralvidex.finger.data.ActionData;
import com.ralvidex.finger.tools.ToolsImage;

public class ActionEasyViewHolder extends EasyViewHolder {
  private Context context;
  private int iconColor;

  // Set by ActionEasyViewHolder$$ViewInjector
  ImageView icon;
  TextView label;

  public ActionEasyViewHolder(Context context, ViewGroup parent) {
    super(context, parent, R.layout.item_action);
    this.context = context;
    ButterKnife.inject(this, itemView);
    // The colour is looked up once per holder and reused on every bind.
    iconColor = this.context.getResources().getColor(R.color.secondary_text_color);
  }

  @Override public final void bindData(Object object) {
    ActionData actionData = (ActionData) object;

    label.setText(actionData.getLabel());
    Drawable iconDrawable = actionData.getIcon();
    icon.setImageDrawable(iconDrawable);
    // Tints the drawable the ImageView now holds, which is the one just set from the ActionData.
    ToolsImage.tintDrawable(icon.getDrawable(), iconColor);
  }
}
