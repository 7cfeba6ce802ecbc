package com.ralvidex.finger.ui.commons.views.custom_view_dialogs.finger_drawer_icon_view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

public enum FingerDrawerIconType {
    RED, BLUE, DARK_BLUE, YELLOW, GREEN, WHITE, OLD;

    /**
     * Turns a saved type name back into its drawable. valueOf throws IllegalArgumentException for
     * an unknown name and NullPointerException for null.
     */
    public static Drawable getDrawable(String selectedIcon, Context context) {
        FingerDrawerIconType icon = FingerDrawerIconType.valueOf(selectedIcon);

        Drawable drawable;
        switch (icon) {
            case BLUE:
                drawable = ContextCompat.getDrawable(context, 2130837676);
                break;
            case YELLOW:
                drawable = ContextCompat.getDrawable(context, 2130837689);
                break;
            case RED:
                drawable = ContextCompat.getDrawable(context, 2130837686);
                break;
            case GREEN:
                drawable = ContextCompat.getDrawable(context, 2130837681);
                break;
            case WHITE:
                drawable = ContextCompat.getDrawable(context, 2130837688);
                break;
            case OLD:
                drawable = ContextCompat.getDrawable(context, 2130837675);
                break;
            // DARK_BLUE has no case of its own and lands here. These ids must match the ones
            // FingerDrawerIconView shows for each type, or the applied icon differs from the
            // picked one.
            default:
                drawable = ContextCompat.getDrawable(context, 2130837679);
                break;
        }

        return drawable;
    }
}
