package com.ralvidex.finger.data;

import dagger.internal.Binding;
import dagger.internal.ModuleAdapter;

import java.util.Map;

/**
 * Registers every DataModule provider with the graph under the string key of its return type.
 */
public final class DataModule$$ModuleAdapter extends ModuleAdapter<DataModule> {
  /**
   * No entry points are declared here, so this module only supplies bindings to others.
   */
  private static final String[] INJECTS = new String[] {

  };
  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] {

  };
  /**
   * Pulling in InteractorsModule means adding this module also adds its bindings.
   */
  private static final Class<?>[] INCLUDES = new Class<?>[] {
      InteractorsModule.class,
  };

  public DataModule$$ModuleAdapter() {
    // The final false matches complete = false, so dependencies such as Application may come from
    // other modules.
    super(com.ralvidex.finger.data.DataModule.class, INJECTS, STATIC_INJECTIONS, INCLUDES, false);
  }

  @Override
  public DataModule newModule() {
    return new DataModule();
  }

  @Override
  @SuppressWarnings("unchecked")
  public void getBindings(Map<String, Binding<?>> bindings, DataModule module) {
    // Each key is the fully qualified type name. Renaming or moving a bound type means updating
    // the key here and in every requestBinding call. A repeated key would replace the earlier
    // binding in the map.
    bindings.put("com.squareup.otto.Bus", new DataModule$$ModuleAdapter$ProvideBusProvidesAdapter(module));
    bindings.put("com.path.android.jobqueue.JobManager", new DataModule$$ModuleAdapter$ProvideJobManagerProvidesAdapter(module));
    bindings.put("com.ralvidex.finger.core.interactors.InteractorExecutor", new DataModule$$ModuleAdapter$ProvideInteractorExecutorProvidesAdapter(module));
    bindings.put("com.google.gson.Gson", new DataModule$$ModuleAdapter$GsonProvidesAdapter(module));
    bindings.put("java.io.File", new DataModule$$ModuleAdapter$ProvideStoreFileProvidesAdapter(module));
    bindings.put("android.gesture.GestureLibrary", new DataModule$$ModuleAdapter$ProvideFileGestureLibraryProvidesAdapter(module));
    bindings.put("com.ralvidex.finger.utils.shared_preferences_utils.CustomSharedPreferences", new DataModule$$ModuleAdapter$ProvideCustomSharedPreferencesProvidesAdapter(module));
    bindings.put("android.content.SharedPreferences", new DataModule$$ModuleAdapter$ProvideDefaultSharedPreferencesProvidesAdapter(module));
    bindings.put("com.ralvidex.finger.utils.shared_preferences_utils.CustomEditor", new DataModule$$ModuleAdapter$ProvideCustomSharedPreferencesEditorProvidesAdapter(module));
    bindings.put("com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential", new DataModule$$ModuleAdapter$ProvideGoogleAccountCredentialProvidesAdapter(module));
    bindings.put("com.google.drive.appdatapreferences.custom.CustomAppdataPreferencesSyncer", new DataModule$$ModuleAdapter$ProvideCustomAppDataPreferenceSyncerProvidesAdapter(module));
  }
}
