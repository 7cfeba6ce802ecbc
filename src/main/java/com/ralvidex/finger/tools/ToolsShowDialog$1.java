package com.ralvidex.finger.tools;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.List;

final
class ToolsShowDialog$1
        implements DialogInterface.OnClickListener {
    final OnActionSelectedListener listener;
    final List installedApplications;
    final PackageManager packageManager;

    ToolsShowDialog$1(List installedApplications, PackageManager packageManager, OnActionSelectedListener listener) {
        this.installedApplications = installedApplications;
        this.packageManager = packageManager;
        this.listener = listener;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Dismissed before the lookup, so the dialog closes even when the app has no launch
        // intent.
        dialogInterface.dismiss();
        ApplicationInfo applicationInfo = (ApplicationInfo) this.installedApplications.get(which);
        Intent launchIntent = this.packageManager.getLaunchIntentForPackage(applicationInfo.packageName);
        // Apps without a launch intent are skipped. Otherwise the intent is passed on as the
        // string from toUri(0).
        if (launchIntent != null) {
            String uri = launchIntent.toUri(0);
            this.listener.onUrlSelected(uri);
        }
    }
}
