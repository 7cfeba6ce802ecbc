package com.ralvidex.finger.data;

import android.graphics.drawable.Drawable;

/**
 * One tile of the action grid: its label and icon.
 */
public class ActionData {

    private final String label;
    private final Drawable icon;

    public ActionData(String label, Drawable icon) {
        this.label = label;
        this.icon = icon;
    }

    public final String getLabel() {
        return label;
    }

    public final Drawable getIcon() {
        return icon;
    }
}
