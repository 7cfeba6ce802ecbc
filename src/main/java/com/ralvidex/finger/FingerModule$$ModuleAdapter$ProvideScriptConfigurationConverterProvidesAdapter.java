/*
 * Supplies the ScriptConfigurationConverter singleton. attach resolves the CustomSharedPreferences
 * binding, getDependencies lists it as a dependency of get, and get passes its value into the
 * module's provider method.
 */
package com.ralvidex.finger;

import com.ralvidex.finger.utils.shared_preferences_utils.CustomSharedPreferences;

import dagger.internal.Binding;
import dagger.internal.ProvidesBinding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class FingerModule$$ModuleAdapter$ProvideScriptConfigurationConverterProvidesAdapter extends ProvidesBinding<ScriptConfigurationConverter>
     implements Provider<ScriptConfigurationConverter> {
  private final FingerModule module;
  private Binding<CustomSharedPreferences> preferences;

  public FingerModule$$ModuleAdapter$ProvideScriptConfigurationConverterProvidesAdapter(FingerModule module) {
    super("com.ralvidex.finger.ScriptConfigurationConverter", true, "com.ralvidex.finger.FingerModule", "provideScriptConfigurationConverter");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public final void attach(Linker linker) {
    // Must run before get, which otherwise dereferences a null binding. The key string has to
    // match the one the preferences binding is registered under.
    preferences = (Binding<CustomSharedPreferences>) linker.requestBinding("com.ralvidex.finger.utils.shared_preferences_utils.CustomSharedPreferences", FingerModule.class, getClass().getClassLoader());
  }

  @Override
  public final void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Goes into the get set because the value is passed as a method argument, not injected into a
    // field.
    getBindings.add(preferences);
  }

  @Override
  public final ScriptConfigurationConverter get() {
    return module.provideScriptConfigurationConverter(preferences.get());
  }
}
