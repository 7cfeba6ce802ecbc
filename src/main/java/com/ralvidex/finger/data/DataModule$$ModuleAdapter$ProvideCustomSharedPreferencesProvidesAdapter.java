/*
 * Supplies the CustomSharedPreferences binding from the Application binding. DataModule does not
 * provide Application, so another module in the graph must. attach stores the Application binding
 * during linking, get() passes its value to DataModule.provideCustomSharedPreferences, and
 * getDependencies lists it for graph validation.
 */
package com.ralvidex.finger.data;

import android.app.Application;

import com.ralvidex.finger.utils.shared_preferences_utils.CustomSharedPreferences;

import dagger.internal.Binding;
import dagger.internal.ProvidesBinding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class DataModule$$ModuleAdapter$ProvideCustomSharedPreferencesProvidesAdapter extends ProvidesBinding<CustomSharedPreferences> implements Provider<CustomSharedPreferences> {
  private final DataModule module;
  private Binding<Application> applicationBinding;

  public DataModule$$ModuleAdapter$ProvideCustomSharedPreferencesProvidesAdapter(DataModule module) {
    // The first argument is the key this binding answers to. DataModule$$ModuleAdapter registers
    // it under the same string, and the editor adapter requests it by that string too.
    super("com.ralvidex.finger.utils.shared_preferences_utils.CustomSharedPreferences", true, "com.ralvidex.finger.data.DataModule", "provideCustomSharedPreferences");
    this.module = module;
    setLibrary(true);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    applicationBinding = (Binding<Application>) linker.requestBinding("android.app.Application", DataModule.class, getClass().getClassLoader());
  }

  @Override
  public CustomSharedPreferences get() {
    return module.provideCustomSharedPreferences(applicationBinding.get());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(applicationBinding);
  }
}
