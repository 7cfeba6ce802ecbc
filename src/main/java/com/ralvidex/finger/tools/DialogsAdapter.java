/*
 * Styles dialog entries of type ToolsShowDialog.Item on top of the platform's select_dialog_item
 * row. Padding, colour, text size and typeface are looked up once in the constructor and reused
 * for every row. getView lets the base adapter create or recycle the row and fill its text, then
 * overrides its look and places a tinted icon to the left of the text.
 */
package com.ralvidex.finger.tools;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralvidex.finger.R;
import com.ralvidex.finger.utils.ViewCompatUtil;

public class DialogsAdapter extends ArrayAdapter<ToolsShowDialog.Item> {

    private final ToolsShowDialog.Item[] items;
    private final int itemPaddingPx;
    private final int textColor;
    private final int textSizePx;
    private final Typeface typeface;

    /**
     * The base adapter shows each item's toString in text1, and the array is kept as well so
     * getView can read each item's icon resource.
     */
    public DialogsAdapter(Context c, ToolsShowDialog.Item[] items) {
        super(c, android.R.layout.select_dialog_item, android.R.id.text1, items);
        this.items = items;
        this.itemPaddingPx = getContext().getResources().getDimensionPixelSize(R.dimen.content_padding_small);
        this.textColor = getContext().getResources().getColor(R.color.dialog_text_color);
        this.textSizePx = getContext().getResources().getDimensionPixelSize(R.dimen.dialog_text_size);
        this.typeface = ToolsTypeFace.loadRobotoRegular(getContext());
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The base adapter inflates or recycles the row and sets its text before any styling
        // below. Because every attribute is set again on each call, a recycled row keeps no
        // styling from another position.
        final View view = super.getView(position, convertView, parent);
        ViewCompatUtil.setBackground(view, ContextCompat.getDrawable(getContext(), R.drawable.dialog_item_bkg));

        TextView itemTextView = ButterKnife.findById(view, android.R.id.text1);
        itemTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx);
        itemTextView.setTypeface(typeface);
        itemTextView.setTextColor(textColor);
        itemTextView.setPadding(itemPaddingPx, itemPaddingPx, itemPaddingPx, itemPaddingPx);

        final int iconResId = items[position].iconResId;
        // The drawable is loaded fresh on each call, and tintDrawable mutates it before filtering.
        // The tint therefore reaches only this copy, and other users of the same icon resource
        // keep their colour.
        Drawable drawable = getContext().getResources().getDrawable(iconResId);
        ToolsImage.tintDrawable(drawable, textColor);
        itemTextView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        itemTextView.setCompoundDrawablePadding(itemPaddingPx);

        return view;
    }
}
