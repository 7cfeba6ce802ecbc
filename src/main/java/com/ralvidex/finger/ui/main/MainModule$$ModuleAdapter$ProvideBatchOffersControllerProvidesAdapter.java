/*
 * Dagger binding that supplies BatchOffersController through
 * MainModule.provideBatchOffersController. attach looks up the Application and
 * CustomSharedPreferences bindings, getDependencies reports both to the graph, and get reads them
 * and passes them to the module method, so attach must run before get.
 */
package com.ralvidex.finger.ui.main;

import android.app.Application;

import com.ralvidex.finger.utils.BatchOffersController;
import com.ralvidex.finger.utils.shared_preferences_utils.CustomSharedPreferences;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class MainModule$$ModuleAdapter$ProvideBatchOffersControllerProvidesAdapter extends ProvidesBinding<BatchOffersController>
     implements Provider<BatchOffersController> {
  private final MainModule module;
  private Binding<Application> application;
  private Binding<CustomSharedPreferences> preferences;

  public MainModule$$ModuleAdapter$ProvideBatchOffersControllerProvidesAdapter(MainModule module) {
    // This key must equal the one MainModule$$ModuleAdapter stores the binding under. False marks
    // it as not a singleton, so each get calls the module method again.
    super("com.ralvidex.finger.utils.BatchOffersController", false, "com.ralvidex.finger.ui.main.MainModule", "provideBatchOffersController");
    this.module = module;
    // Mirrors library = true on MainModule.
    setLibrary(true);
  }

  @Override
  @SuppressWarnings("unchecked")
  public final void attach(Linker linker) {
    application = (Binding<Application>) linker.requestBinding("android.app.Application", MainModule.class, getClass().getClassLoader());
    preferences = (Binding<CustomSharedPreferences>) linker.requestBinding("com.ralvidex.finger.utils.shared_preferences_utils.CustomSharedPreferences", MainModule.class, getClass().getClassLoader());
  }

  @Override
  public final void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(application);
    getBindings.add(preferences);
  }

  @Override
  public final BatchOffersController get() {
    return module.provideBatchOffersController(application.get(), preferences.get());
  }
}
