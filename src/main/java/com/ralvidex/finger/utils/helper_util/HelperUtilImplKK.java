/*
 * Helper picked only on KitKat. It adds nothing to the immersive mode and base behaviour it
 * inherits.
 */
package com.ralvidex.finger.utils.helper_util;

import static android.os.Build.VERSION_CODES.KITKAT;

import android.annotation.TargetApi;
import android.content.Context;

@TargetApi(KITKAT)
public class HelperUtilImplKK extends HelperUtilAboveKitKatImplBase {

    public HelperUtilImplKK(final Context context) {
        super(context);
    }
}
