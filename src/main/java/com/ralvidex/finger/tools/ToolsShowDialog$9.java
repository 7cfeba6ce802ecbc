package com.ralvidex.finger.tools;

import com.afollestad.materialdialogs.MaterialDialog;
import com.pollfish.main.PollFish;

final
class ToolsShowDialog$9
        extends MaterialDialog.ButtonCallback {
    /**
     * Only onPositive() is overridden; other callbacks keep their inherited behaviour.
     */
    @Override
    public final void onPositive(MaterialDialog dialog) {
        PollFish.show();
    }
}
