/*
 * Wires FingerApplication into the object graph. attach looks up the two Lazy bindings by their
 * key strings, getDependencies reports them as field dependencies, and injectMembers copies their
 * values into the application's fields. attach must run before get or injectMembers, because both
 * read the binding fields it fills and would otherwise hit null.
 */
package com.ralvidex.finger;

import com.ralvidex.finger.utils.shared_preferences_utils.CustomSharedPreferences;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class FingerApplication$$InjectAdapter extends Binding<FingerApplication>
        implements Provider<FingerApplication>, MembersInjector<FingerApplication> {
  private Binding<Lazy<ScriptConfigurationConverter>> scriptConfigurationConverter;
  private Binding<Lazy<CustomSharedPreferences>> preferences;

  public FingerApplication$$InjectAdapter() {
    // Registers both the plain key and the members key for FingerApplication, and false marks the
    // binding as not a singleton.
    super("com.ralvidex.finger.FingerApplication", "members/com.ralvidex.finger.FingerApplication", false, FingerApplication.class);
  }

  @Override
  public final void attach(Linker linker) {
    scriptConfigurationConverter = (Binding<Lazy<ScriptConfigurationConverter>>) linker.requestBinding("dagger.Lazy<com.ralvidex.finger.ScriptConfigurationConverter>", FingerApplication.class, getClass().getClassLoader());
    preferences = (Binding<Lazy<CustomSharedPreferences>>) linker.requestBinding("dagger.Lazy<com.ralvidex.finger.utils.shared_preferences_utils.CustomSharedPreferences>", FingerApplication.class, getClass().getClassLoader());
  }

  @Override
  public final void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // These go into the members set rather than the get set because their values are written to
    // fields, not passed to a constructor.
    injectMembersBindings.add(scriptConfigurationConverter);
    injectMembersBindings.add(preferences);
  }

  @Override
  public final FingerApplication get() {
    FingerApplication result = new FingerApplication();
    injectMembers(result);
    return result;
  }

  @Override
  public final void injectMembers(FingerApplication object) {
    object.scriptConfigurationConverter = scriptConfigurationConverter.get();
    object.preferences = preferences.get();
  }
}
