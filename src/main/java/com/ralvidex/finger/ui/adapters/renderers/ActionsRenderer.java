/*
 * Draws one ActionData row. inflate creates item_action and binds icon and label through
 * ButterKnife, and render then sets the label text in Roboto Regular and shows the item's drawable
 * tinted with the secondary text color. The Context passed in at construction supplies the
 * typeface, the resources and the color.
 */
package com.ralvidex.finger.ui.adapters.renderers;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.ralvidex.finger.R;
import com.ralvidex.finger.data.ActionData;
import com.ralvidex.finger.tools.ToolsImage;
import com.ralvidex.finger.tools.ToolsTypeFace;
import com.pedrogomez.renderers.Renderer;

/**
 * Actions Renderer.
 */
public class ActionsRenderer extends Renderer<ActionData> {

  @InjectView(R.id.icon) ImageView icon;
  @InjectView(R.id.label) TextView label;

  private Context context;

  public ActionsRenderer(Context context) {
    this.context = context;
  }

  @Override protected void setUpView(View rootView) {
  }

  @Override protected void hookListeners(View rootView) {

  }

  @Override protected View inflate(LayoutInflater inflater, ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.item_action, parent, false);
    // Injection must follow inflation so that icon and label are set before render uses them.
    ButterKnife.inject(this, rootView);
    return rootView;
  }

  @Override public void render() {
    renderLabel();
    renderIcon();
  }

  private void renderLabel() {
    Typeface regularTypeFace = ToolsTypeFace.loadRobotoRegular(context);
    label.setTypeface(regularTypeFace);
    label.setText(getContent().getLabel());
  }

  private void renderIcon() {
    Drawable iconDrawable = getContent().getIcon();
    icon.setImageDrawable(iconDrawable);
    // The tint is applied to the drawable the ImageView now holds, and the drawable from the
    // content is then stored as the view's tag.
    ToolsImage.tintDrawable(icon.getDrawable(),
        context.getResources().getColor(R.color.secondary_text_color));
    icon.setTag(iconDrawable);
  }
}
