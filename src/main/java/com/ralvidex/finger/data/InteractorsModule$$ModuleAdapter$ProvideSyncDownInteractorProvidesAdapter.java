/*
 * Supplies SyncDownInteractor objects through InteractorsModule.provideSyncDownInteractor. attach
 * looks up the Bus, CustomSharedPreferences, GoogleAccountCredential and
 * CustomAppdataPreferencesSyncer bindings by type name, and getDependencies reports all four for
 * graph validation. get passes their current values to the module method, which adds a sync
 * configuration constant. The configuration is not a binding and so is not listed here.
 */
package com.ralvidex.finger.data;

import com.ralvidex.finger.domain.interactors.interactors_impl.SyncDownInteractor;
import com.ralvidex.finger.utils.shared_preferences_utils.CustomSharedPreferences;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.drive.appdatapreferences.custom.CustomAppdataPreferencesSyncer;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.ProvidesBinding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class InteractorsModule$$ModuleAdapter$ProvideSyncDownInteractorProvidesAdapter extends ProvidesBinding<SyncDownInteractor> implements Provider<SyncDownInteractor> {
  private final InteractorsModule module;
  private Binding<Bus> bus;
  private Binding<CustomSharedPreferences> preferences;
  private Binding<GoogleAccountCredential> credential;
  private Binding<CustomAppdataPreferencesSyncer> syncer;

  public InteractorsModule$$ModuleAdapter$ProvideSyncDownInteractorProvidesAdapter(InteractorsModule module) {
    // False leaves the binding unscoped, so every get call runs the module method and returns a
    // new interactor.
    super("com.ralvidex.finger.domain.interactors.interactors_impl.SyncDownInteractor", false, "com.ralvidex.finger.data.InteractorsModule", "provideSyncDownInteractor");
    this.module = module;
    // Marks the binding as library, so graph analysis does not report it when unused.
    setLibrary(true);
  }

  /**
   * InteractorsModule has no provider for these four types, so other bindings in the same graph
   * must supply them, or linking fails.
   */
  @Override public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", InteractorsModule.class, getClass().getClassLoader());
    preferences = (Binding<CustomSharedPreferences>) linker.requestBinding("com.ralvidex.finger.utils.shared_preferences_utils.CustomSharedPreferences", InteractorsModule.class, getClass().getClassLoader());
    credential = (Binding<GoogleAccountCredential>) linker.requestBinding("com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential", InteractorsModule.class, getClass().getClassLoader());
    syncer = (Binding<CustomAppdataPreferencesSyncer>) linker.requestBinding("com.google.drive.appdatapreferences.custom.CustomAppdataPreferencesSyncer", InteractorsModule.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> dependencies, Set<Binding<?>> optional) {
    dependencies.add(bus);
    dependencies.add(preferences);
    dependencies.add(credential);
    dependencies.add(syncer);
  }

  /**
   * The fields are null until attach runs, so calling get first throws NullPointerException.
   */
  @Override public SyncDownInteractor get() {
    return module.provideSyncDownInteractor(bus.get(), preferences.get(), credential.get(), syncer.get());
  }
}
