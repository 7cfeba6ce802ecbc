/*
 * Gives a FrameLayout the platform's selectableItemBackground drawable as its foreground, so taps
 * show the theme's press feedback.
 */
package com.ralvidex.finger.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.widget.FrameLayout;

public class ViewUtils {

    public static void initForeground(
            Context context, FrameLayout frameLayout
    ) {
        int[] attrs = {android.R.attr.selectableItemBackground};
        TypedValue typedValue = new TypedValue();
        TypedArray ta =
                context.obtainStyledAttributes(typedValue.data, attrs);
        int indexOfSelectableItemBackground = 0;
        // Index 0 is the position of selectableItemBackground in attrs; the drawable is read
        // before recycle releases the TypedArray.
        Drawable drawable = ta.getDrawable(indexOfSelectableItemBackground);
        ta.recycle();
        frameLayout.setForeground(drawable);
    }
}
