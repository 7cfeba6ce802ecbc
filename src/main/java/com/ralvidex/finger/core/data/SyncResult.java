/*
 * Sync outcomes; SyncEvent marks only SUCCESS valid and treats NO_DATA_TO_PULL as invalid.
 */
package com.ralvidex.finger.core.data;

public enum SyncResult {

    SUCCESS,
    ERROR,
    NO_DATA_TO_PULL
}
