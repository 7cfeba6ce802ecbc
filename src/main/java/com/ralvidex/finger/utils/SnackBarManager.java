package com.ralvidex.finger.utils;

import android.app.Activity;
import android.view.View;

import com.nispok.snackbar.Snackbar;
import com.nispok.snackbar.enums.SnackbarType;
import com.nispok.snackbar.listeners.ActionClickListener;
import com.nispok.snackbar.listeners.EventListener;

/**
 * Shows at most one snackbar at a time per manager instance.
 */
public class SnackBarManager {

    boolean showing = false;

    public final void showSnackBar(Activity activity, String message) {
        // While a snackbar is up, further messages are dropped, not queued.
        if (!showing) {
            Snackbar.a(activity.getApplicationContext())
                    .a(SnackbarType.MULTI_LINE)
                    .a(message)
                    .a().a(new ActionClickListener() {
                // No action is attached to the snackbar
                final View.OnClickListener clickListener = null;

                @Override
                public final void a() {
                    if (clickListener != null)
                        clickListener.onClick(null);
                }
            }).a(new EventListener() {
                @Override
                public final void a() {
                    // showing is set true in a() and false in b(). Every call made between the two
                    // is ignored.
                    showing = true;
                }

                @Override
                public final void b() {
                    showing = false;
                }
            }).a(activity);
        }
    }
}
