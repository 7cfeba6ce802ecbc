// Stand-in for the Google Analytics logger (com.google.android.gms.analytics.Logger), an analytics
// service SDK: written from the project's callers, works offline.
package com.google.android.gms.analytics;

/**
 * The analytics logger; this stand-in logs nothing, whatever the level.
 */
public class Logger {

    public void setLogLevel(int logLevel) {

    }

    public static class LogLevel {
        public static final int VERBOSE = 0;
    }
}
