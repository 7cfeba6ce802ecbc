// Stand-in for GoogleAccountCredential of google-api-client-android
// (com.google.api.client.googleapis.extensions.android.gms.auth), the Google sign-in service SDK:
// written from the project's callers, works offline. It holds the chosen account name; no token is
// ever fetched.
package com.google.api.client.googleapis.extensions.android.gms.auth;

import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;

/**
 * OAuth 2.0 credential for a Google account on the device.
 */
public class GoogleAccountCredential {

    private String selectedAccountName;

    private GoogleAccountCredential() {

    }

    /**
     * A credential for the given scope, with no account chosen yet.
     */
    public static GoogleAccountCredential usingOAuth2(Context context, String scope) {
        return new GoogleAccountCredential();
    }

    public final GoogleAccountCredential setSelectedAccountName(String accountName) {
        this.selectedAccountName = accountName;
        return this;
    }

    public final String getSelectedAccountName() {
        return selectedAccountName;
    }

    /**
     * Intent of the system screen on which the user picks one of the device's Google accounts;
     * the chosen name comes back in AccountManager.KEY_ACCOUNT_NAME.
     */
    public final Intent newChooseAccountIntent() {
        return AccountManager.newChooseAccountIntent(null, null, new String[]{"com.google"}, null,
                null, null, null);
    }
}
