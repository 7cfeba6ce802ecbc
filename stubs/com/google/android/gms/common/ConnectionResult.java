// Stand-in for Google Play services' ConnectionResult (com.google.android.gms.common), a service
// SDK: written from the project's callers, works offline.
package com.google.android.gms.common;

/**
 * Result codes of the Play services availability check.
 */
public class ConnectionResult {

    public static final int SUCCESS = 0;

    private ConnectionResult() {

    }
}
