/*
 * Pulls the "gestures" file from Drive app data into basePath and turns the outcome into a
 * SyncResult, which the base class's run posts on the bus as a DOWN event. The syncer is shared
 * with the base class, so it uses whatever account and listener configureAccount and
 * setAuthExceptionListener gave it before run.
 */
package com.ralvidex.finger.domain.interactors.interactors_impl;

import com.ralvidex.finger.core.data.SyncResult;
import com.ralvidex.finger.core.data.SyncType;
import com.ralvidex.finger.utils.shared_preferences_utils.CustomSharedPreferences;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.drive.appdatapreferences.custom.CustomAppdataPreferencesSyncer;
import com.squareup.otto.Bus;

/**
 * Implements synchronization down of app data with Google Drive and returns the corresponding result through a SyncEvent
 */
public class SyncDownInteractor extends SyncInteractor{

    public SyncDownInteractor(Bus bus, CustomSharedPreferences customSharedPreferences, GoogleAccountCredential credential,
                              CustomAppdataPreferencesSyncer syncer, String basePath) {
        super(bus, customSharedPreferences, credential, syncer, basePath);
    }

    @Override
    public final SyncType getType() {
        return SyncType.DOWN;
    }

    @Override
    public final SyncResult getResult() {
        try {
            //Download operation
            syncer.downloadFile("gestures", basePath, "gestures");
            // Reached only when downloadFile returns without throwing.
            return SyncResult.SUCCESS;
        } catch (NullPointerException e){
            e.printStackTrace();
            //There is no available app data to pull
            return SyncResult.NO_DATA_TO_PULL;
        } catch (Exception e) {
            e.printStackTrace();
            // Any other Exception becomes ERROR, so run still posts an event for those failures.
            return SyncResult.ERROR;
        }
    }
}
