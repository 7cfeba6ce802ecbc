/*
 * Version helper whose background setter calls View.setBackground directly; the system UI methods
 * are inherited unchanged.
 */
package com.ralvidex.finger.utils.helper_util;

import static android.os.Build.VERSION_CODES.LOLLIPOP;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Used on API 20 and up: the KitKat immersive mode plus View.setBackground.
 */
@TargetApi(LOLLIPOP)
public class HelperUtilImplLollipop extends HelperUtilAboveKitKatImplBase {

    public HelperUtilImplLollipop(final Context context) {
        super(context);
    }

    /**
     * Declared final, so no subclass can send backgrounds back to the deprecated
     * setBackgroundDrawable of the base class.
     */
    @Override
    public final void setBackgroundDrawable(final View view, final Drawable background) {
        view.setBackground(background);
    }
}
