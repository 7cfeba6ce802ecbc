/*
 * Card header that shows the card's title, colors the surrounding header container and puts a
 * white-tinted icon before the title. The background color and the icon arrive as resource ids at
 * construction and are resolved only when the library binds the header view.
 */
package com.ralvidex.finger.ui.cards;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvidex.finger.R;
import com.ralvidex.finger.tools.ToolsImage;
import com.ralvidex.finger.tools.ToolsTypeFace;

import it.gmariotti.cardslib.library.internal.CardHeader;

public class CustomHeader extends CardHeader {

    private final int iconResource;
    private int backgroundColorResource;

    private TextView cardTitle;

    public CustomHeader(Context context, int backgroundColorResource, int iconResource) {
        super(context, R.layout.card_inner_header_layout);
        this.backgroundColorResource = backgroundColorResource;
        this.iconResource = iconResource;
    }

    @Override
    public void setupInnerViewElements(ViewGroup parent, View view) {

        if (view != null) {
            // The view's parent's parent is assumed to be a RelativeLayout; coloring it rather
            // than the inner view fills the whole header strip.
            RelativeLayout headerContainer = (RelativeLayout) parent.getParent();
            headerContainer.setBackgroundColor(mContext.getResources().getColor(backgroundColorResource));
            cardTitle = (TextView) view.findViewById(R.id.card_title);
            cardTitle.setTypeface(ToolsTypeFace.loadRobotoRegular(mContext));
            cardTitle.setText(mTitle);

            int color = mContext.getResources().getColor(android.R.color.white);
            Drawable drawable = mContext.getResources().getDrawable(iconResource);
            // The relative variant places the icon at the start edge, which is the right side in
            // right-to-left layouts; the same Drawable is tinted afterwards, so the shown icon is
            // white.
            cardTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
            ToolsImage.tintDrawable(drawable, color);
        }
    }
}
