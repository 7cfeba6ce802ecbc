/*
 * Declares how the app's shared data objects are built: an event bus, a job manager and the
 * executor that uses both, a Gson instance, a gesture library backed by a store file, two
 * preference stores and an editor, a Google account credential and a preference syncer. Every
 * provider is a singleton, so each object is built once and shared. Application is taken as a
 * parameter but not provided here, which is why the module is declared incomplete.
 */
package com.ralvidex.finger.data;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.gesture.GestureLibraries;
import android.gesture.GestureLibrary;
import android.preference.PreferenceManager;

import com.ralvidex.finger.Constants;
import com.ralvidex.finger.R;
import com.ralvidex.finger.core.interactors.InteractorExecutor;
import com.ralvidex.finger.domain.bus.AsyncBus;
import com.ralvidex.finger.domain.interactors.FingerJobManager;
import com.ralvidex.finger.domain.interactors.InteractorExecutorImp;
import com.ralvidex.finger.utils.shared_preferences_utils.CustomEditor;
import com.ralvidex.finger.utils.shared_preferences_utils.CustomSharedPreferences;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.drive.appdatapreferences.custom.CustomAppdataPreferencesSyncer;
import com.google.gson.Gson;
import com.path.android.jobqueue.JobManager;
import com.squareup.otto.Bus;

import dagger.Provides;

import java.io.File;

import javax.inject.Singleton;

/**
 * This manages data dependencies of the application.
 */
@dagger.Module(complete = false, library = true, includes = InteractorsModule.class)
public final class DataModule {

    @Provides
    @Singleton
    public final Bus provideBus() {
        // AsyncBus is the Bus handed to everything that injects Bus, including the interactor
        // executor.
        return new AsyncBus();
    }

    @Provides
    @Singleton
    public final JobManager provideJobManager(Application app) {
        return new FingerJobManager(app);
    }

    @Provides
    @Singleton
    public final InteractorExecutor provideInteractorExecutor(JobManager jobManager, Bus threadBus) {
        // Receives the singleton JobManager and Bus from the providers above, so the executor
        // works with the same instances as the rest of the graph.
        return new InteractorExecutorImp(jobManager, threadBus);
    }

    @Provides @Singleton final Gson gson() {
        return new Gson();
    }

    @Provides
    @Singleton
    final File provideStoreFile(Application app) {
        return new File(Constants.storageDirectory, "gestures");
    }

    @Provides
    @Singleton
    final GestureLibrary provideFileGestureLibrary(File storeFile) {
        // The library is backed by the file from provideStoreFile. GestureLibraries.fromFile only
        // wraps the file, so gestures are read from it when the library's load() is called.
        return GestureLibraries.fromFile(storeFile);
    }

    @Provides
    @Singleton
    final CustomSharedPreferences provideCustomSharedPreferences(Application app) {
        return new CustomSharedPreferences(app.getApplicationContext());
    }

    @Provides
    @Singleton
    final SharedPreferences provideDefaultSharedPreferences(Application app) {
        return PreferenceManager.getDefaultSharedPreferences(app.getApplicationContext());
    }

    @Provides
    @Singleton
    final CustomEditor provideCustomSharedPreferencesEditor(
            CustomSharedPreferences sharedPreferences) {
        // The editor is taken from the singleton CustomSharedPreferences and is itself a
        // singleton, so every injected CustomEditor is one object.
        return sharedPreferences.edit();
    }

    @Provides
    @Singleton
    final GoogleAccountCredential provideGoogleAccountCredential(Application app) {
        // Builds a credential for the OAuth2 scope covering the app's Drive app-data folder. No
        // account is chosen here.
        return GoogleAccountCredential.usingOAuth2(app.getApplicationContext(),
                "https://www.googleapis.com/auth/drive.appdata");
    }

    @Provides
    @Singleton
    final CustomAppdataPreferencesSyncer provideCustomAppDataPreferenceSyncer(Application app) {
        Context context = app.getApplicationContext();
        // The syncer is tied to the file name held in the app_data_file_name string resource, read
        // through the application context.
        return CustomAppdataPreferencesSyncer.get(context,
                context.getString(R.string.app_data_file_name));
    }
}
