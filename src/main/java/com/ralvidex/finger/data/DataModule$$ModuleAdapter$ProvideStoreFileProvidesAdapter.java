/*
 * Supplies the java.io.File binding through DataModule.provideStoreFile. It looks up the
 * Application binding in attach and passes its value on get(). The gesture library binding
 * requests this File by the same key.
 */
package com.ralvidex.finger.data;

import android.app.Application;

import dagger.internal.Binding;
import dagger.internal.ProvidesBinding;
import dagger.internal.Linker;

import java.io.File;
import java.util.Set;

import javax.inject.Provider;

public final class DataModule$$ModuleAdapter$ProvideStoreFileProvidesAdapter extends ProvidesBinding<File> implements Provider<File> {
  private final DataModule module;
  private Binding<Application> applicationBinding;

  public DataModule$$ModuleAdapter$ProvideStoreFileProvidesAdapter(DataModule module) {
    // The key is the plain File type, so this is the File every unqualified File request receives.
    // A second unqualified File binding would clash with this key.
    super("java.io.File", true, "com.ralvidex.finger.data.DataModule", "provideStoreFile");
    this.module = module;
    setLibrary(true);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    applicationBinding = (Binding<Application>) linker.requestBinding("android.app.Application", DataModule.class, getClass().getClassLoader());
  }

  @Override
  public File get() {
    return module.provideStoreFile(applicationBinding.get());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(applicationBinding);
  }
}
