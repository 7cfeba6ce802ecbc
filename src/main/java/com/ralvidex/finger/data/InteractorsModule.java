/*
 * Declares how the interactors and operation delegates are built from shared services such as the
 * event bus, gesture library, preferences and Application. Each provider method builds a new
 * object on every call, since none is scoped. The toggle delegate and the launch interactor
 * receive other delegates built here. The module is incomplete, so every service type that none of
 * its methods return must be bound elsewhere in the graph.
 */
package com.ralvidex.finger.data;

import android.app.Application;
import android.gesture.GestureLibrary;

import com.ralvidex.finger.Constants;
import com.ralvidex.finger.domain.interactors.interactors_impl.AddGestureInteractor;
import com.ralvidex.finger.domain.interactors.interactors_impl.DeleteAllGesturesInteractor;
import com.ralvidex.finger.domain.interactors.interactors_impl.DeleteGestureInteractor;
import com.ralvidex.finger.domain.interactors.interactors_impl.GpsOperationsInteractorDelegate;
import com.ralvidex.finger.domain.interactors.interactors_impl.LaunchActionInteractor;
import com.ralvidex.finger.domain.interactors.interactors_impl.LoadGesturesInteractor;
import com.ralvidex.finger.domain.interactors.interactors_impl.MobileDataOperationsInteractorDelegate;
import com.ralvidex.finger.domain.interactors.interactors_impl.RecogniseGestureInteractor;
import com.ralvidex.finger.domain.interactors.interactors_impl.RootOperationsInteractorDelegate;
import com.ralvidex.finger.domain.interactors.interactors_impl.SyncDownInteractor;
import com.ralvidex.finger.domain.interactors.interactors_impl.SyncUpInteractor;
import com.ralvidex.finger.domain.interactors.interactors_impl.ToggleOperationsInteractorDelegate;
import com.ralvidex.finger.utils.shared_preferences_utils.CustomEditor;
import com.ralvidex.finger.utils.shared_preferences_utils.CustomSharedPreferences;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.drive.appdatapreferences.custom.CustomAppdataPreferencesSyncer;
import com.squareup.otto.Bus;

import dagger.Module;
import dagger.Provides;

/**
 * Interactors dependency injection module.
 */
@Module(complete = false, library = true) public class InteractorsModule {

  /**
   * Interactor provisions.
   */
  @Provides LoadGesturesInteractor provideLoadGesturesInteractor(Bus bus, GestureLibrary library,
      Application application) {
    // Passes the application context rather than the Application, so the interactor holds the
    // process-wide context.
    return new LoadGesturesInteractor(bus, library, application.getApplicationContext());
  }

  /**
   * The name says remove but the returned type is DeleteGestureInteractor. Requests match on the
   * returned type, so renaming the method alone changes only the names in error reports.
   */
  @Provides DeleteGestureInteractor provideRemoveGesturesInteractor(Bus bus,
      GestureLibrary library, CustomEditor editor) {
    // Shares the same GestureLibrary binding as the add, recognise and delete-all interactors.
    // This is the same object only if that binding is scoped elsewhere.
    return new DeleteGestureInteractor(bus, library, editor);
  }

  @Provides DeleteAllGesturesInteractor provideDeleteAllGesturesInteractor(Bus bus,
      GestureLibrary library, CustomEditor editor) {
    return new DeleteAllGesturesInteractor(bus, library, editor);
  }

  @Provides SyncUpInteractor provideSyncUpInteractor(Bus bus, CustomSharedPreferences preferences,
      GoogleAccountCredential credential, CustomAppdataPreferencesSyncer syncer) {
    // The upload and download interactors both receive Constants.SYNC_CONFIG, so changing it
    // affects both sync directions.
    return new SyncUpInteractor(bus, preferences, credential, syncer, Constants.SYNC_CONFIG);
  }

  @Provides SyncDownInteractor provideSyncDownInteractor(Bus bus,
      CustomSharedPreferences preferences, GoogleAccountCredential credential,
      CustomAppdataPreferencesSyncer syncer) {
    // Takes the same four dependencies and configuration as provideSyncUpInteractor. Only the
    // interactor type differs.
    return new SyncDownInteractor(bus, preferences, credential, syncer, Constants.SYNC_CONFIG);
  }

  @Provides AddGestureInteractor provideAddGestureInteractor(Bus bus, GestureLibrary library) {
    // Needs no Application or editor, only the bus and gesture library.
    return new AddGestureInteractor(bus, library);
  }

  @Provides
  RecogniseGestureInteractor provideRecogniseGestureInteractor(Bus bus, GestureLibrary library) {
    return new RecogniseGestureInteractor(bus, library);
  }

  @Provides
  LaunchActionInteractor provideLaunchActionInteractor(Bus bus, CustomSharedPreferences preferences,
      Application application, ToggleOperationsInteractorDelegate toggleOperationsInteractorDelegate,
      RootOperationsInteractorDelegate rootOperationsInteractorDelegate) {
    // Receives its own root delegate and also a toggle delegate that holds another one. Because
    // neither is scoped, each launch interactor has two separate root delegate objects.
    return new LaunchActionInteractor(bus, preferences, application.getApplicationContext(),
        toggleOperationsInteractorDelegate, rootOperationsInteractorDelegate);
  }

  /**
   * Operations interactor delegate provisions.
   */
  @Provides ToggleOperationsInteractorDelegate provideToggleOperationsInteractorDelegate(
      GpsOperationsInteractorDelegate gpsOperationsInteractorDelegate,
      MobileDataOperationsInteractorDelegate mobileDataOperationsInteractorDelegate,
      RootOperationsInteractorDelegate rootOperationsInteractorDelegate,
      Application application) {
    // Combines the three operation delegates with the application context. Each call triggers the
    // three delegate providers below, so it creates three new inner delegates.
    return new ToggleOperationsInteractorDelegate(gpsOperationsInteractorDelegate,
        mobileDataOperationsInteractorDelegate, rootOperationsInteractorDelegate,
        application.getApplicationContext());
  }

  @Provides
  GpsOperationsInteractorDelegate provideGpsOperationsInteractorDelegate(Application application) {
    // Each call gives the delegate the application context rather than the Application object.
    return new GpsOperationsInteractorDelegate(application.getApplicationContext());
  }

  @Provides MobileDataOperationsInteractorDelegate provideMobileDataOperationsInteractorDelegate(
      Application application) {
    // Built from the application context alone, like the GPS and root delegates.
    return new MobileDataOperationsInteractorDelegate(application.getApplicationContext());
  }

  @Provides RootOperationsInteractorDelegate provideRootOperationsInteractorDelegate(
      Application application) {
    // Called for both the launch interactor and the toggle delegate, producing separate instances
    // each time.
    return new RootOperationsInteractorDelegate(application.getApplicationContext());
  }
}
