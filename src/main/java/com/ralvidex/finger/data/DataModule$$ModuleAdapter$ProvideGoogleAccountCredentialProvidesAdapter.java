/*
 * Supplies the GoogleAccountCredential binding. attach looks up the Application binding, and get()
 * passes the resolved Application to DataModule.provideGoogleAccountCredential. getDependencies
 * reports the Application binding, so graph validation knows this credential cannot be built
 * without it.
 */
package com.ralvidex.finger.data;

import android.app.Application;

import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;

import dagger.internal.Binding;
import dagger.internal.ProvidesBinding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class DataModule$$ModuleAdapter$ProvideGoogleAccountCredentialProvidesAdapter extends ProvidesBinding<GoogleAccountCredential> implements Provider<GoogleAccountCredential> {
  private final DataModule module;
  private Binding<Application> applicationBinding;

  public DataModule$$ModuleAdapter$ProvideGoogleAccountCredentialProvidesAdapter(DataModule module) {
    // The true flag makes the binding singleton, so every injection point shares the one
    // credential object the module creates.
    super("com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential", true, "com.ralvidex.finger.data.DataModule", "provideGoogleAccountCredential");
    this.module = module;
    setLibrary(true);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    applicationBinding = (Binding<Application>) linker.requestBinding("android.app.Application", DataModule.class, getClass().getClassLoader());
  }

  @Override
  public GoogleAccountCredential get() {
    return module.provideGoogleAccountCredential(applicationBinding.get());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(applicationBinding);
  }
}
