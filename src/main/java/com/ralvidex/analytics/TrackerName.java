package com.ralvidex.analytics;

/**
 * The Google Analytics trackers the app keeps, one per name.
 */
public enum TrackerName {
    APP_TRACKER
}
