/*
 * Launcher-side actions: locking the screen through the device policy service, and opening a URL
 * in whichever app handles ACTION_VIEW.
 */
package com.ralvidex.finger.tools;

import android.app.admin.DevicePolicyManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.ralvidex.finger.R;
import com.ralvidex.finger.ui.commons.activities.base.BaseShowMessageActivity;

public class ToolsLauncher extends Tools {

    /**
     * lockNow throws SecurityException when this app is not an active device admin. The user is
     * then asked to grant that permission, inside a BaseShowMessageActivity or by toast, and false
     * is returned. True means the lock call succeeded.
     */
    public static boolean lockScreen(Context context) {
        DevicePolicyManager policyManager = (DevicePolicyManager) context
                .getSystemService(Context.DEVICE_POLICY_SERVICE);

        try {
            policyManager.lockNow();
            return true;
        } catch (SecurityException e) {
            if (context instanceof BaseShowMessageActivity) {
                ((BaseShowMessageActivity) context).showMessage(R.string.activate_admin_permission);
            } else {
                Toast.makeText(context, R.string.activate_admin_permission, Toast.LENGTH_SHORT).show();
            }
            return false;
        }

    }

    /**
     * Any failure to start the activity, such as no app handling the URI, is printed and ignored,
     * so callers get no signal of it.
     */
    public static void openUrl(String url, Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
