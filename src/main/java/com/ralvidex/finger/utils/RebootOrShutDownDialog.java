/*
 * Shows a non-cancelable confirmation dialog for a power action named by the "rootFeature" intent
 * extra, and runs the matching ToolsRootFeatures call when the user confirms. onCreate reads the
 * extra, builds an AlertDialog with a custom text view and OK and Cancel buttons, and shows it.
 * Cancel and onPause both dismiss the dialog and finish the activity, so the activity does not
 * remain open behind a hidden prompt.
 */
package com.ralvidex.finger.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.ralvidex.finger.tools.ToolsRootFeatures;
import com.ralvidex.finger.tools.ToolsTypeFace;

public class RebootOrShutDownDialog extends Activity {

    /**
     * Kept as a field so the button listeners and onPause can reach the dialog; inside the
     * listeners the parameter named dialog shadows it, hence the qualified access.
     */
    public AlertDialog dialog;
    String rootFeature;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before any content is added, so this runs before the
        // dialog is built.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        final Intent intent = getIntent();
        if (intent != null) {
            final Bundle extras = intent.getExtras();
            if (extras != null) {
                rootFeature = extras.getString("rootFeature");
            }
        }
        // A final local copy lets the anonymous OK listener read the value as it was when the
        // dialog was created.
        final String rootFeature = this.rootFeature;
        dialog =
                new AlertDialog.Builder(this).
                        create();
        // false keeps back presses and outside taps from closing the dialog, so only the two
        // buttons end it.
        dialog.setCancelable(false);
        TextView textPopOverView = new TextView(this);
        textPopOverView.setTypeface(
                ToolsTypeFace.loadRobotoRegular(this));
        textPopOverView.setTextSize(16);
        // reboot, recovery and hotboot share the reboot wording. Matching ignores case, so
        // "Reboot" also matches. A value matching none of the four leaves the message empty.
        if (rootFeature.equalsIgnoreCase("reboot") || rootFeature.equalsIgnoreCase("recovery") || rootFeature.equalsIgnoreCase("hotboot")) {
            textPopOverView.setText("Are you sure you want to reboot device?");
        }
        else if (rootFeature.equalsIgnoreCase("shutdown")) {
            textPopOverView.setText("Are you sure you want to shutdown device?");
        }
        textPopOverView.setGravity(Gravity.CENTER_HORIZONTAL);
        dialog.setView(textPopOverView);
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(android.R.string.ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                RebootOrShutDownDialog.this.dialog.dismiss();
                // Checks the same four values as the message text, mapping each to its own
                // ToolsRootFeatures call; any other value only dismisses the dialog.
                if (rootFeature.equalsIgnoreCase("reboot")) {
                    ToolsRootFeatures.reboot();
                } else if (rootFeature.equalsIgnoreCase("shutdown")) {
                    ToolsRootFeatures.shutdown();
                }
                else if (rootFeature.equalsIgnoreCase("recovery")) {
                    ToolsRootFeatures.rebootRecovery();
                }  else if (rootFeature.equalsIgnoreCase("hotboot")) {
                    ToolsRootFeatures.hotReboot();
                }
            }
        });
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(android.R.string.cancel),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        RebootOrShutDownDialog.this.dialog.dismiss();
                        finish();
                    }
                });
        // The typeface is applied to the buttons once the dialog is shown, when getButton can
        // return their views; the null checks skip a button that is not there.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(final DialogInterface dialog) {
                Button cancel = RebootOrShutDownDialog.this.dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                if (cancel != null) {
                    cancel.setTypeface(ToolsTypeFace.loadRobotoRegular(RebootOrShutDownDialog.this));
                }
                Button ok = RebootOrShutDownDialog.this.dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                if (ok != null) {
                    ok.setTypeface(ToolsTypeFace.loadRobotoRegular(RebootOrShutDownDialog.this));
                }
            }

        });
        dialog.show();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the activity for any reason closes the dialog and finishes, so returning never
        // shows a stale prompt.
        if(dialog != null && dialog.isShowing()){
            dialog.dismiss();
        }
        finish();
    }
}
