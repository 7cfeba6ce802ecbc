/*
 * Supplies KitKat-level immersive mode to the helpers that extend it. It overrides only
 * setImmersiveMode, and the other methods come from HelperUtilImplBase.
 */
package com.ralvidex.finger.utils.helper_util;

import static android.os.Build.VERSION_CODES.KITKAT;

import android.annotation.TargetApi;
import android.content.Context;
import android.view.View;

@TargetApi(KITKAT)
public class HelperUtilAboveKitKatImplBase extends HelperUtilImplBase {

    public HelperUtilAboveKitKatImplBase(final Context context) {
        super(context);
    }

    @Override
    public final void setImmersiveMode(final View view) {
        // Hides the navigation bar with sticky immersive behaviour, so a swipe shows it only
        // briefly. The layout flags keep content laid out as if the bar were hidden, so the
        // content does not shift when the bar appears.
        view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
    }
}
