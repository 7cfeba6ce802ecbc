/*
 * Picks one IHelperUtil implementation by the device's API level at construction and forwards
 * every call to it, so callers use one type on all Android versions. Above KitKat the Lollipop
 * class is used and on KitKat itself the KK class. From Jelly Bean up to KitKat the JB class is
 * used, from Ice Cream Sandwich the ICS class, and on anything older the base class.
 */
package com.ralvidex.finger.utils.helper_util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

public class HelperUtil implements IHelperUtil{

    /**
     * Chosen once in the constructor and never replaced.
     */
    private final IHelperUtil helperImpl;

    public HelperUtil(Context context) {
        // The checks run from newest to oldest, and each device takes the first branch that fits.
        // For example, API 19 fails the first test and takes the KITKAT branch, while API 17 falls
        // through to the JELLY_BEAN branch.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            helperImpl = new HelperUtilImplLollipop(context);
        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
            helperImpl = new HelperUtilImplKK(context);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            helperImpl = new HelperUtilImplJB(context);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            helperImpl = new HelperUtilImplICS(context);
        } else {
            helperImpl = new HelperUtilImplBase(context);
        }
    }

    @Override
    public final void setDefaultSystemUi(final View view) {
        helperImpl.setDefaultSystemUi(view);
    }

    @Override
    public final void setImmersiveMode(final View view) {
        helperImpl.setImmersiveMode(view);
    }

    @Override
    public final void setBackgroundDrawable(final View view, final Drawable drawable) {
        helperImpl.setBackgroundDrawable(view, drawable);
    }
}
