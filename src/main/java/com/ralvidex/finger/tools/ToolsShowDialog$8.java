package com.ralvidex.finger.tools;

import android.app.Activity;
import android.text.TextUtils;

import com.afollestad.materialdialogs.MaterialDialog;
import com.rengwuxian.materialedittext.MaterialEditText;

final
class ToolsShowDialog$8
        extends MaterialDialog.ButtonCallback {
    final Activity activity;
    final ToolsShowDialog$OnEditTextDialogButtonClicked clicked;
    final int errorId;
    final MaterialEditText editText;

    ToolsShowDialog$8(MaterialEditText editText, Activity activity, int errorId, ToolsShowDialog$OnEditTextDialogButtonClicked clicked) {
        this.editText = editText;
        this.activity = activity;
        this.errorId = errorId;
        this.clicked = clicked;
    }

    @Override
    public final void onPositive(MaterialDialog dialog) {
        String text = this.editText.getText().toString();
        // Empty input shows errorId on the field and returns before dismiss(). So the listener
        // only ever receives non-empty text.
        if (TextUtils.isEmpty(text)) {
            this.editText.setError(this.activity.getString(this.errorId));
            return;
        }
        // The listener runs before the dialog is dismissed.
        this.clicked.onTextEntered(text);
        dialog.dismiss();
    }

    @Override
    public final void onNegative(MaterialDialog dialog) {
        dialog.dismiss();
    }
}
