/*
 * Shows a long, multi-line snackbar with a message on an activity, one at a time. A showing flag,
 * set by the snackbar's show and dismiss events, makes showSnackBar drop messages while one is on
 * screen. The flag belongs to each SnackBarManager instance, so separate instances do not block
 * each other.
 */
package com.ralvidex.finger.utils;

import android.app.Activity;
import android.view.View;

import com.nispok.snackbar.Snackbar;
import com.nispok.snackbar.enums.SnackbarType;
import com.nispok.snackbar.listeners.ActionClickListener;
import com.nispok.snackbar.listeners.EventListenerAdapter;

public class SnackBarManager {

    boolean showing = false;

    public final void showSnackBar(Activity activity, String message) {
        if (!showing) {
            // showing turns true only in onShow, so a second call made before the first snackbar
            // appears is not blocked.
            Snackbar.with(activity.getApplicationContext())
                    .type(SnackbarType.MULTI_LINE)
                    .text(message)
                    .duration(Snackbar.SnackbarDuration.LENGTH_LONG).actionListener(new ActionClickListener() {
                // No action is attached to the snackbar
                final View.OnClickListener clickListener = null;

                @Override
                public final void onActionClicked(Snackbar snackbar) {
                    if (clickListener != null)
                        clickListener.onClick(null);
                }
            }).eventListener(new EventListenerAdapter() {
                @Override
                public final void onShow(Snackbar snackbar) {
                    // showing is set true in onShow() and false in onDismiss(). Every call made between the two
                    // is ignored.
                    showing = true;
                }

                @Override
                public final void onDismiss(Snackbar snackbar) {
                    showing = false;
                }
            }).show(activity);
        }
    }
}
