// Stand-in for the Fabric SDK entry point (io.fabric.sdk.android.Fabric), a crash-report service
// SDK: written from the project's callers, works offline and sends nothing.
package io.fabric.sdk.android;

import android.content.Context;

/**
 * Starting the kits needs no set-up here: the Crashlytics stand-in writes to the device log.
 */
public class Fabric {

    private Fabric() {

    }

    public static Fabric with(Context context, Kit... kits) {
        return new Fabric();
    }
}
