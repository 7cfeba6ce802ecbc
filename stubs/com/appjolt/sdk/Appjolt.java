// Stand-in for the Appjolt SDK (com.appjolt.sdk.Appjolt), an ad/uninstall-offer service SDK:
// written from the project's callers, works offline and serves nothing.
package com.appjolt.sdk;

import android.app.Application;

/**
 * Starting the SDK does nothing: no ad or offer is ever shown.
 */
public class Appjolt {

    private Appjolt() {

    }

    public static void init(Application application) {

    }
}
