package com.ralvidex.finger.tools;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * What the device and its Android version support.
 */
public class ToolsSupport extends Tools {

    /**
     * From Android 6.0 the floating finger drawer needs the user's "draw over other apps" grant,
     * so the first opening may start with it deactivated.
     */
    public static boolean isDeactivationNeeded() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * From Android 4.2 the airplane mode setting can only be written with root.
     */
    public static boolean isRootRequired() {
        return isJellyBeanMr1OrHigher();
    }

    /**
     * False when the app is installed on external storage (SD card), which is not mounted yet when
     * the system starts up: starting with the system is then not supported.
     */
    public static boolean isSystemSupported(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        return (applicationInfo.flags & ApplicationInfo.FLAG_EXTERNAL_STORAGE) == 0;
    }

    public static boolean isTelephonyAvailable(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY);
    }

    public static boolean isJellyBeanMr1OrHigher() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1;
    }

    public static boolean hasLollipopApi() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }
}
