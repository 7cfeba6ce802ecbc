/*
 * Supplies the CustomAppdataPreferencesSyncer binding. While the graph links, attach looks up the
 * Application binding. Later, get() resolves it and passes the Application to
 * DataModule.provideCustomAppDataPreferenceSyncer. getDependencies reports that same binding so
 * the graph can validate it. attach must therefore run before either of the other two methods.
 */
package com.ralvidex.finger.data;

import android.app.Application;

import com.google.drive.appdatapreferences.custom.CustomAppdataPreferencesSyncer;

import dagger.internal.Binding;
import dagger.internal.ProvidesBinding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class DataModule$$ModuleAdapter$ProvideCustomAppDataPreferenceSyncerProvidesAdapter extends ProvidesBinding<CustomAppdataPreferencesSyncer> implements Provider<CustomAppdataPreferencesSyncer> {
  private final DataModule module;
  private Binding<Application> applicationBinding;

  public DataModule$$ModuleAdapter$ProvideCustomAppDataPreferenceSyncerProvidesAdapter(DataModule module) {
    super("com.google.drive.appdatapreferences.custom.CustomAppdataPreferencesSyncer", true, "com.ralvidex.finger.data.DataModule", "provideCustomAppDataPreferenceSyncer");
    this.module = module;
    setLibrary(true);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // The key is the type's full name. DataModule.class is named as the requester, so a missing
    // Application binding is reported against this module.
    applicationBinding = (Binding<Application>) linker.requestBinding("android.app.Application", DataModule.class, getClass().getClassLoader());
  }

  @Override
  public CustomAppdataPreferencesSyncer get() {
    return module.provideCustomAppDataPreferenceSyncer(applicationBinding.get());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(applicationBinding);
  }
}
