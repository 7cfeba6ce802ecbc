package com.ralvidex.finger.utils;

import android.content.Context;

/**
 * The app's change log, read by ckChangeLog from res/xml/changelog_master.xml.
 */
public class ChangeLog extends de.cketti.library.changelog.ChangeLog {

    public ChangeLog(Context context) {
        super(context);
    }
}
