/*
 * Tints the status and navigation bars with the app's blue colors. On Lollipop and above,
 * applyTintColors returns without doing anything. On older versions it works through a
 * SystemBarTintManager that the constructor creates for the given activity.
 */
package com.ralvidex.finger.utils;

import android.app.Activity;

import com.ralvidex.finger.R;
import com.ralvidex.finger.tools.ToolsSupport;
import com.readystatesoftware.systembartint.SystemBarTintManager;

public class BarTintManager {
    private Activity activity;
    private SystemBarTintManager tintManager;

    public BarTintManager(Activity activity) {
        this.activity = activity;
        // The tint helper exists only on pre-Lollipop versions, which is the only path where
        // applyTintColors uses it.
        if (!ToolsSupport.hasLollipopApi()) {
            tintManager = new SystemBarTintManager(activity);
        }
    }

    public final void applyTintColors() {
        if (ToolsSupport.hasLollipopApi()) {
            return;
        }

        if (ToolsSupport.hasLollipopApi()) {
            activity.getWindow().setStatusBarColor(activity.getResources().getColor(R.color
                    .finger_blue_status_bar));
        } else {
            // Tinting must be enabled on each bar before its color takes effect.
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setStatusBarTintColor(activity.getResources().getColor(R.color
                    .finger_blue_status_bar));
        }
        if (ToolsSupport.hasLollipopApi()) {
            activity.getWindow().setNavigationBarColor(activity.getResources().getColor(R.color
                    .finger_blue_navigation_bar));
        } else {
            tintManager.setNavigationBarTintEnabled(true);
            tintManager.setNavigationBarTintColor(activity.getResources().getColor(R.color
                    .finger_blue_navigation_bar));
        }
    }
}
