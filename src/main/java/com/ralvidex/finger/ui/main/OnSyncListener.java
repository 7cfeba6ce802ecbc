/*
 * Callbacks marking start and end, with success flag, of a sync.
 */
package com.ralvidex.finger.ui.main;

import com.ralvidex.finger.core.data.SyncType;

public interface OnSyncListener {
    void onSyncStarted(SyncType syncType);

    void onSyncFinished(SyncType syncType, boolean isSuccess);
}
