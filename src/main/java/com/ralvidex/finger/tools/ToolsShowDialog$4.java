package com.ralvidex.finger.tools;

import android.app.Activity;
import android.content.DialogInterface;

import com.ralvidex.finger.data.ActionType;
import com.ralvidex.finger.ui.commons.activities.base.BaseShowMessageActivity;
import com.stericson.RootTools.RootTools;

final
class ToolsShowDialog$4
        implements DialogInterface.OnClickListener {
    final Activity activity;
    final OnActionSelectedListener listener;

    ToolsShowDialog$4(Activity activity, OnActionSelectedListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        // When RootTools.isAccessGiven() returns false, no position selects an action. The message appears
        // only on a BaseShowMessageActivity host.
        if (!RootTools.isAccessGiven()) {
            if ((this.activity instanceof BaseShowMessageActivity)) {
                ((BaseShowMessageActivity) this.activity).showMessage(2131230949);
            }
            return;
        }
        // Positions follow the item order in showRebootDialog.
        switch (which) {
            default:
                return;
            case 0:
                this.listener.onActionTypeSelected(ActionType.REBOOT);
                return;
            case 1:
                this.listener.onActionTypeSelected(ActionType.REBOOT_RECOVERY);
                return;
            case 2:
                this.listener.onActionTypeSelected(ActionType.HOT_REBOOT);
                return;
            case 3:
                this.listener.onActionTypeSelected(ActionType.SHUTDOWN);
                return;
            case 4:
                this.listener.onActionTypeSelected(ActionType.SIMULATE_BACK);
                return;
            case 5:
                this.listener.onActionTypeSelected(ActionType.SIMULATE_MENU);
                return;
            // Only position 6 reaches the call below. Positions outside 0 to 6 return through
            // default.
            case 6:
        }
        this.listener.onActionTypeSelected(ActionType.PLANE_ROOT);
    }
}
