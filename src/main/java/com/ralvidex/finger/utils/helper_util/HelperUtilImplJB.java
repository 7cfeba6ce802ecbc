/*
 * Helper for Jelly Bean devices below KitKat. It replaces only background setting, using
 * View.setBackground, which exists from Jelly Bean on; everything else comes from
 * HelperUtilImplBase.
 */
package com.ralvidex.finger.utils.helper_util;

import static android.os.Build.VERSION_CODES.JELLY_BEAN;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

@TargetApi(JELLY_BEAN)
public class HelperUtilImplJB extends HelperUtilImplBase {

    public HelperUtilImplJB(final Context context) {
        super(context);
    }

    @Override
    public final void setBackgroundDrawable(final View view, final Drawable background) {
        view.setBackground(background);
    }
}
