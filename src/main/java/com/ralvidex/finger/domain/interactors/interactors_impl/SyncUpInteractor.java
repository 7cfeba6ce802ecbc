/*
 * Pushes the gestures file under basePath to Drive app data through the shared syncer and reports
 * SUCCESS or ERROR. The base class's run posts that result as an UP event.
 */
package com.ralvidex.finger.domain.interactors.interactors_impl;

import com.ralvidex.finger.core.data.SyncResult;
import com.ralvidex.finger.core.data.SyncType;
import com.ralvidex.finger.utils.shared_preferences_utils.CustomSharedPreferences;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.drive.appdatapreferences.custom.CustomAppdataPreferencesSyncer;
import com.squareup.otto.Bus;

import java.io.File;

/**
 * Implements synchronization up of app data with Google Drive and returns the corresponding result through a SyncEvent
 */
public class SyncUpInteractor extends SyncInteractor{

    public SyncUpInteractor(Bus bus, CustomSharedPreferences customSharedPreferences, GoogleAccountCredential credential, CustomAppdataPreferencesSyncer syncer, String basePath) {
        super(bus, customSharedPreferences, credential, syncer, basePath);
    }

    @Override
    public final SyncType getType() {
        return SyncType.UP;
    }

    @Override
    public final SyncResult getResult() {
        // The path joins basePath and "gestures", so a basePath of "/data/files" gives
        // "/data/files/gestures".
        File gesturesFile = new File(basePath, "gestures");
        try {
            //Upload operation
            syncer.uploadFile("gestures", "archivo de gestos", "", gesturesFile.getPath());
            // Reached only when uploadFile returns without throwing.
            return SyncResult.SUCCESS;
        } catch (Exception e) {
            // Unlike the down sync there is no separate no-data case; any Exception becomes ERROR,
            // so run still posts an event.
            e.printStackTrace();
            return SyncResult.ERROR;
        }
    }
}
