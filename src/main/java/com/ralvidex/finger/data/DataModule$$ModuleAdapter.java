/*
 * Registers DataModule with the object graph. It describes the module's settings and included
 * modules, and newModule() yields a fresh DataModule. getBindings() wraps a module instance in
 * eleven adapters, one per provider method, each keyed by its type's full name. All adapters share
 * that one module instance, and each adapter's attach later links its own dependencies by key.
 */
package com.ralvidex.finger.data;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

public final class DataModule$$ModuleAdapter extends ModuleAdapter<DataModule> {
  /**
   * Empty, so the module names no entry-point types.
   */
  private static final String[] INJECTS = new String[] {

  };
  /**
   * Empty, so no classes get static injection from this module.
   */
  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] {

  };
  /**
   * Bindings of InteractorsModule are brought into any graph built with DataModule.
   */
  private static final Class<?>[] INCLUDES = new Class<?>[] {
      InteractorsModule.class,
  };

  /**
   * The fourth argument, overrides = false, means these bindings do not replace bindings with the
   * same key from other modules.
   */
  public DataModule$$ModuleAdapter() {
    // complete = false, so dependencies such as Application may come from other modules, and
    // library = true, as the module says.
    super(com.ralvidex.finger.data.DataModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public DataModule newModule() {
    // DataModule declares no fields, so a fresh instance behaves like any other.
    return new DataModule();
  }

  @Override
  public void getBindings(BindingsGroup bindings, DataModule module) {
    // Each key is the fully qualified type name. Renaming or moving a bound type means updating
    // the key here and in every requestBinding call.
    bindings.contributeProvidesBinding("com.squareup.otto.Bus", new DataModule$$ModuleAdapter$ProvideBusProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.path.android.jobqueue.JobManager", new DataModule$$ModuleAdapter$ProvideJobManagerProvidesAdapter(module));
    // Order of contribution does not decide order of construction. This executor binding links to
    // the JobManager and Bus bindings by key, wherever they appear in this list.
    bindings.contributeProvidesBinding("com.ralvidex.finger.core.interactors.InteractorExecutor", new DataModule$$ModuleAdapter$ProvideInteractorExecutorProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.google.gson.Gson", new DataModule$$ModuleAdapter$GsonProvidesAdapter(module));
    bindings.contributeProvidesBinding("java.io.File", new DataModule$$ModuleAdapter$ProvideStoreFileProvidesAdapter(module));
    bindings.contributeProvidesBinding("android.gesture.GestureLibrary", new DataModule$$ModuleAdapter$ProvideFileGestureLibraryProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.ralvidex.finger.utils.shared_preferences_utils.CustomSharedPreferences", new DataModule$$ModuleAdapter$ProvideCustomSharedPreferencesProvidesAdapter(module));
    bindings.contributeProvidesBinding("android.content.SharedPreferences", new DataModule$$ModuleAdapter$ProvideDefaultSharedPreferencesProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.ralvidex.finger.utils.shared_preferences_utils.CustomEditor", new DataModule$$ModuleAdapter$ProvideCustomSharedPreferencesEditorProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential", new DataModule$$ModuleAdapter$ProvideGoogleAccountCredentialProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.google.drive.appdatapreferences.custom.CustomAppdataPreferencesSyncer", new DataModule$$ModuleAdapter$ProvideCustomAppDataPreferenceSyncerProvidesAdapter(module));
  }
}
