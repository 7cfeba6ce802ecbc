package com.ralvidex.finger.utils;

import android.app.admin.DeviceAdminReceiver;

/**
 * Device administrator of the app (policy in res/xml/device_admin.xml). It lets the app lock the
 * screen.
 */
public class CustomAdminReceiver extends DeviceAdminReceiver {
}
