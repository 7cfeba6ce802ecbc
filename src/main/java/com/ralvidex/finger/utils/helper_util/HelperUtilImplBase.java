package com.ralvidex.finger.utils.helper_util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Implementation for the oldest API levels; the version-specific classes override what their
 * level does differently.
 */
public class HelperUtilImplBase implements IHelperUtil {

    protected final Context context;

    public HelperUtilImplBase(final Context context) {
        this.context = context;
    }

    /**
     * Shows the status and navigation bars again.
     */
    @Override
    public void setDefaultSystemUi(final View view) {
        view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
    }

    /**
     * Hides the navigation bar until the user touches the screen.
     */
    @Override
    public void setImmersiveMode(final View view) {
        view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void setBackgroundDrawable(final View view, final Drawable background) {
        view.setBackgroundDrawable(background);
    }
}
