package com.ralvidex.finger.tools;

import android.app.Activity;
import android.content.DialogInterface;

import com.ralvidex.finger.data.ActionType;
import com.ralvidex.finger.ui.commons.activities.base.BaseShowMessageActivity;

final
class ToolsShowDialog$6
        implements DialogInterface.OnClickListener {
    final Activity activity;
    final OnActionSelectedListener listener;

    ToolsShowDialog$6(OnActionSelectedListener listener, Activity activity) {
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        // Positions follow the item order in showConnectivitySwitchesDialog. Other positions do
        // nothing.
        switch (which) {
            default:
                return;
            case 0:
                this.listener.onActionTypeSelected(ActionType.SWITCH_GPS);
                return;
            case 1:
                this.listener.onActionTypeSelected(ActionType.SWITCH_WIFI);
                return;
            case 2:
                this.listener.onActionTypeSelected(ActionType.SWITCH_3G);
                return;
            case 3:
                this.listener.onActionTypeSelected(ActionType.SWITCH_SOUND);
                return;
            case 4:
                this.listener.onActionTypeSelected(ActionType.SWITCH_BLUETOOTH);
                return;
            case 5:
                // On Jelly Bean MR1 and later, plane mode is refused with a message instead of
                // being selected. The message needs a BaseShowMessageActivity host.
                if (ToolsSupport.isJellyBeanMr1OrHigher()) {
                    if ((this.activity instanceof BaseShowMessageActivity)) {
                        ((BaseShowMessageActivity) this.activity).showMessage("Switching plane mode does not work on Android above 4.1");
                    }
                    return;
                } else {
                    this.listener.onActionTypeSelected(ActionType.SWITCH_PLANE);
                    return;
                }
            // Only position 6 reaches the auto-rotation call below.
            case 6:
        }
        this.listener.onActionTypeSelected(ActionType.SWITCH_AUTO_ROTATION);
    }
}
