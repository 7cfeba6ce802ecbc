package com.ralvidex.finger;

import android.os.Environment;
import android.util.Patterns;

import java.util.regex.Pattern;

/**
 * Application-wide constants.
 */
public final class Constants {

    /**
     * The one gestures folder: the first run copies the default gestures file into it, the
     * GestureLibrary reads and writes its "gestures" file there, and sync uploads from and
     * downloads to it.
     */
    public static final String GESTURES_FOLDER = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Finger";
    public static final String storageDirectory = GESTURES_FOLDER;
    public static final String SYNC_CONFIG = GESTURES_FOLDER;

    /**
     * A whole value that is a web address: an optional http or https scheme, a host ending in a
     * lower-case top-level domain, an optional port and path. Intent URIs ("#Intent;...") and
     * settings actions ("android.settings.WIFI_SETTINGS") do not match.
     */
    public static final Pattern URL_PATTERN = Pattern.compile(
            "^(?:(?i:https?)://)?[A-Za-z0-9-]+(?:\\.[A-Za-z0-9-]+)*\\.[a-z]{2,}(?::\\d+)?(?:[/?#]\\S*)?$");

    public static final Pattern PHONE_NUMBER_PATTERN = Patterns.PHONE;

    private Constants() {

    }
}
