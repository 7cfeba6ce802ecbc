/*
 * Supplies the platform's default SharedPreferences through
 * DataModule.provideDefaultSharedPreferences, using the Application binding looked up in attach.
 * getDependencies reports only that Application binding, since get() reads nothing else.
 */
package com.ralvidex.finger.data;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Binding;
import dagger.internal.ProvidesBinding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class DataModule$$ModuleAdapter$ProvideDefaultSharedPreferencesProvidesAdapter extends ProvidesBinding<SharedPreferences> implements Provider<SharedPreferences> {
  private final DataModule module;
  private Binding<Application> applicationBinding;

  public DataModule$$ModuleAdapter$ProvideDefaultSharedPreferencesProvidesAdapter(DataModule module) {
    super("android.content.SharedPreferences", true, "com.ralvidex.finger.data.DataModule", "provideDefaultSharedPreferences");
    this.module = module;
    setLibrary(true);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    applicationBinding = (Binding<Application>) linker.requestBinding("android.app.Application", DataModule.class, getClass().getClassLoader());
  }

  @Override
  public SharedPreferences get() {
    // applicationBinding stays null until attach has run. Calling get() before the graph links
    // this binding would throw a NullPointerException, so linking must come first.
    return module.provideDefaultSharedPreferences(applicationBinding.get());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(applicationBinding);
  }
}
