/*
 * Holds a fixed pair of an icon drawable and its colour type for one cell of the drawer icon
 * picker grid. When the cell is tapped, it is the type, not the drawable, that gets saved.
 */
package com.ralvidex.finger.ui.commons.views.custom_view_dialogs.finger_drawer_icon_view;

import android.graphics.drawable.Drawable;

public class FingerDrawerIconData {

    private final Drawable drawable;
    private final FingerDrawerIconType type;

    public FingerDrawerIconData(Drawable drawable, FingerDrawerIconType type) {
        this.drawable = drawable;
        this.type = type;

    }

    public final Drawable getDrawable() {
        return drawable;
    }

    public final FingerDrawerIconType getType() {
        return type;
    }
}
