// Stand-in for the Facebook Android SDK entry point (com.facebook.FacebookSdk). Offline: nothing is
// initialised and no network is used.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {

    private FacebookSdk() {
    }

    public static void sdkInitialize(Context applicationContext) {
    }
}
