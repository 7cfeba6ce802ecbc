// Stand-in for the Drive app-data preferences syncer sample
// (com.google.drive.appdatapreferences.AppdataPreferencesSyncer), a Google Drive service library:
// written from the project's callers, works offline. The project uses only its listener type; the
// syncer it calls is custom.CustomAppdataPreferencesSyncer.
package com.google.drive.appdatapreferences;

import android.content.Intent;

/**
 * Holder of the listener told when Drive needs the user's consent.
 */
public class AppdataPreferencesSyncer {

    protected AppdataPreferencesSyncer() {

    }

    /**
     * Told when the user has to grant the app access to Drive app data; the intent starts the
     * screen that asks for it.
     */
    public interface OnUserRecoverableAuthExceptionExceptionListener {
        void onUserRecoverableAuthException(Intent consentIntent);
    }
}
