/*
 * Helper picked from Ice Cream Sandwich up to Jelly Bean. It adds nothing and keeps every
 * HelperUtilImplBase behaviour.
 */
package com.ralvidex.finger.utils.helper_util;

import static android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH;

import android.annotation.TargetApi;
import android.content.Context;

@TargetApi(ICE_CREAM_SANDWICH)
public class HelperUtilImplICS extends HelperUtilImplBase {

    public HelperUtilImplICS(Context context) {
        super(context);
    }
}
