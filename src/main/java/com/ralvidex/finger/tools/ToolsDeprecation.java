package com.ralvidex.finger.tools;

import android.app.Activity;

/**
 * A screen built while ads were on is out of date once they are turned off: it still holds its
 * banner. Handling that means building the screen again.
 */
public class ToolsDeprecation extends Tools {

    public static void handleDeprecation(Activity activity) {
        if (activity != null && !activity.isFinishing()) {
            activity.recreate();
        }
    }
}
