/*
 * Tints a drawable to one solid colour and ignores null.
 */
package com.ralvidex.finger.tools;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

public class ToolsImage {
    public static void tintDrawable(Drawable drawable, int color) {
        if(drawable != null) {
            // mutate gives the drawable its own state, so the SRC_IN filter does not spread to
            // other drawables from the same resource. SRC_IN keeps the shape's alpha and replaces
            // its colour.
            drawable = drawable.mutate();
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
    }
}
