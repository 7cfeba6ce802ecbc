/*
 * Shared base for Drive sync jobs: run builds a SyncEvent from the subclass's getType, fills it
 * with getResult and posts it on the Otto bus. Subclasses supply only the direction and the
 * transfer. Because run is final, every sync reports through this one event path. configureAccount
 * and setAuthExceptionListener only configure the shared syncer, so they take effect for a
 * transfer only when called before run.
 */
package com.ralvidex.finger.domain.interactors.interactors_impl;

import com.ralvidex.finger.core.interactors.Interactor;
import com.ralvidex.finger.core.interactors.events.SyncEvent;
import com.ralvidex.finger.core.interactors.interactors_impl_interfaces.ISyncInteractor;
import com.ralvidex.finger.utils.shared_preferences_utils.CustomSharedPreferences;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.drive.appdatapreferences.AppdataPreferencesSyncer;
import com.google.drive.appdatapreferences.custom.CustomAppdataPreferencesSyncer;
import com.squareup.otto.Bus;

/**
 * Base class that implements {@link ISyncInteractor}
 */
public abstract class SyncInteractor extends Interactor implements ISyncInteractor {

    /**
     * Protected so subclasses call it directly; this same instance gets the credential and
     * preferences in configureAccount.
     */
    protected CustomAppdataPreferencesSyncer syncer;
    private CustomSharedPreferences preferences;
    private GoogleAccountCredential credential;
    /**
     * Directory the subclasses download the gestures file into or upload it from.
     */
    protected String basePath;


    public SyncInteractor(Bus bus, CustomSharedPreferences customSharedPreferences, GoogleAccountCredential credential,
                          CustomAppdataPreferencesSyncer syncer, String basePath) {
        super(bus);
        this.preferences = customSharedPreferences;
        this.credential = credential;
        this.syncer = syncer;
        this.basePath = basePath;
    }

    /**
     * The account name is set on the credential before the syncer receives it, so the syncer gets
     * a credential already pointed at that account.
     */
    public final void configureAccount(String accountName) {
        credential.setSelectedAccountName(accountName);
        syncer.setCredential(credential);
        syncer.setPreferences(preferences);
    }

    public final void setAuthExceptionListener(AppdataPreferencesSyncer.OnUserRecoverableAuthExceptionExceptionListener listener) {
        syncer.setOnUserRecoverableAuthExceptionListener(listener);
    }

    @Override
    public final void run() {
        // getType and then getResult are called on the calling thread, and the transfer finishes
        // before anything is posted.
        SyncEvent syncEvent = new SyncEvent(getType());
        syncEvent.setResult(getResult());
        // Posting after setResult means subscribers always receive an event with its result filled
        // in, exactly once per run.
        bus.post(syncEvent);
    }
}
