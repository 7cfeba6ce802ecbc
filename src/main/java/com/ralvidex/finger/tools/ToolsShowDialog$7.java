package com.ralvidex.finger.tools;

import android.app.Activity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ralvidex.finger.ui.main.MainActivity;

final
class ToolsShowDialog$7
        extends MaterialDialog.ButtonCallback {
    final Activity activity;

    ToolsShowDialog$7(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPositive(MaterialDialog dialog) {
        // Deprecation handling runs only for a MainActivity host. Other activities get no effect.
        if ((this.activity instanceof MainActivity)) {
            ToolsDeprecation.handleDeprecation(this.activity);
        }
    }

    /**
     * Has no effect of its own.
     */
    @Override
    public final void onNegative(MaterialDialog dialog) {
    }
}
