/*
 * Names the drawer icon colours and maps a colour name, given as a string, back to its drawable.
 * The constant names are also the form in which the picker saves the user's choice. Renaming a
 * constant therefore makes any value saved under the old name fail in getDrawable.
 */
package com.ralvidex.finger.ui.commons.views.custom_view_dialogs.finger_drawer_icon_view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.ralvidex.finger.R;

public enum FingerDrawerIconType {
    RED, BLUE, DARK_BLUE, YELLOW, GREEN, WHITE, OLD;

    public static Drawable getDrawable(String selectedIcon, Context context) {
        // Java's valueOf matches names exactly, including case. It throws IllegalArgumentException
        // for an unknown name and NullPointerException for null, so the caller must pass a
        // constant name such as "GREEN".
        FingerDrawerIconType icon = FingerDrawerIconType.valueOf(selectedIcon);

        Drawable drawable;
        switch (icon) {
            case BLUE:
                drawable = ContextCompat.getDrawable(context, R.drawable.ic_finger_drawer_blue);
                break;
            case YELLOW:
                drawable = ContextCompat.getDrawable(context, R.drawable.ic_finger_drawer_yellow);
                break;
            case RED:
                drawable = ContextCompat.getDrawable(context, R.drawable.ic_finger_drawer_red);
                break;
            case GREEN:
                drawable = ContextCompat.getDrawable(context, R.drawable.ic_finger_drawer_green);
                break;
            case WHITE:
                drawable = ContextCompat.getDrawable(context, R.drawable.ic_finger_drawer_white);
                break;
            case OLD:
                drawable = ContextCompat.getDrawable(context, R.drawable.ic_finger_drawer_old);
                break;
            // DARK_BLUE is the only constant without a case of its own and ends up here. For
            // example, "DARK_BLUE" yields ic_finger_drawer_dark_blue.
            default:
                drawable = ContextCompat.getDrawable(context, R.drawable.ic_finger_drawer_dark_blue);
                break;
        }

        return drawable;
    }
}
