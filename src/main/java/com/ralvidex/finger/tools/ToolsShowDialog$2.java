package com.ralvidex.finger.tools;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.ContactsContract;
import android.support.v4.app.Fragment;

import com.ralvidex.finger.data.ActionType;

final
class ToolsShowDialog$2
        implements DialogInterface.OnClickListener {
    final Fragment fragment;
    final OnActionSelectedListener listener;

    ToolsShowDialog$2(Fragment fragment, OnActionSelectedListener listener) {
        this.fragment = fragment;
        this.listener = listener;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        // Positions follow the item order in showPhoneActionsDialog. Any other position does
        // nothing.
        switch (which) {
            default:
                return;
            case 0:
                Intent pickIntent = new Intent("android.intent.action.PICK", ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
                try {
                    // Started from the fragment, so the result for request code 100 is delivered
                    // to that fragment. With no contacts picker the error is only logged.
                    this.fragment.startActivityForResult(pickIntent, 100);
                    return;
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                return;
            case 1:
                this.listener.onActionTypeSelected(ActionType.CALLS_LOG);
                return;
            case 2:
                this.listener.onActionTypeSelected(ActionType.CONTACTS_LIST);
                return;
            case 3:
                this.listener.onActionTypeSelected(ActionType.DIALER);
        }
    }
}
