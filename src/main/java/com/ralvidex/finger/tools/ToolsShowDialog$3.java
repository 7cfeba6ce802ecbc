package com.ralvidex.finger.tools;

import android.app.Activity;

import com.ralvidex.finger.Constants;
import com.ralvidex.finger.ui.commons.activities.base.BaseShowMessageActivity;

final
class ToolsShowDialog$3
        implements ToolsShowDialog$OnEditTextDialogButtonClicked {
    final Activity activity;
    final OnActionSelectedListener listener;

    ToolsShowDialog$3(OnActionSelectedListener listener, Activity activity) {
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public final void onTextEntered(String text) {
        // find() accepts text that contains a match anywhere. The whole text is passed on, not
        // only the matched part. Other text only shows a message, and only on a
        // BaseShowMessageActivity host.
        if (Constants.PHONE_NUMBER_PATTERN.matcher(text).find()) {
            this.listener.onShortcutSelected(text);
            return;
        }
        if ((this.activity instanceof BaseShowMessageActivity)) {
            ((BaseShowMessageActivity) this.activity).showMessage(2131230866);
        }
    }
}
