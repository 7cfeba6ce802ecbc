/*
 * Supplies the CustomEditor binding, which depends on the CustomSharedPreferences binding
 * contributed by the same module. attach fetches that binding while the graph links. get()
 * resolves the preferences and hands them to DataModule.provideCustomSharedPreferencesEditor, and
 * getDependencies reports the preferences binding.
 */
package com.ralvidex.finger.data;

import com.ralvidex.finger.utils.shared_preferences_utils.CustomEditor;
import com.ralvidex.finger.utils.shared_preferences_utils.CustomSharedPreferences;

import dagger.internal.Binding;
import dagger.internal.ProvidesBinding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class DataModule$$ModuleAdapter$ProvideCustomSharedPreferencesEditorProvidesAdapter extends ProvidesBinding<CustomEditor> implements Provider<CustomEditor> {
  private final DataModule module;
  private Binding<CustomSharedPreferences> preferencesBinding;

  public DataModule$$ModuleAdapter$ProvideCustomSharedPreferencesEditorProvidesAdapter(DataModule module) {
    super("com.ralvidex.finger.utils.shared_preferences_utils.CustomEditor", true, "com.ralvidex.finger.data.DataModule", "provideCustomSharedPreferencesEditor");
    this.module = module;
    setLibrary(true);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    preferencesBinding = (Binding<CustomSharedPreferences>) linker.requestBinding("com.ralvidex.finger.utils.shared_preferences_utils.CustomSharedPreferences", DataModule.class, getClass().getClassLoader());
  }

  @Override
  public CustomEditor get() {
    // The preferences binding is a singleton, so the editor always comes from that one shared
    // instance. Because this binding is marked singleton too, the graph calls get() once and
    // reuses the result.
    return module.provideCustomSharedPreferencesEditor(preferencesBinding.get());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(preferencesBinding);
  }
}
