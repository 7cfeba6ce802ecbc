/*
 * Supplies the Application binding by returning the instance the module holds. It is registered as
 * a singleton library binding, so the graph reports no error if nothing uses it.
 */
package com.ralvidex.finger;

import android.app.Application;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

public final class FingerModule$$ModuleAdapter$ProvideApplicationProvidesAdapter extends ProvidesBinding<Application>
        implements Provider<Application> {
  private final FingerModule module;

  public FingerModule$$ModuleAdapter$ProvideApplicationProvidesAdapter(FingerModule module) {
    super("android.app.Application", true, "com.ralvidex.finger.FingerModule", "provideApplication");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public final Application get() {
    return module.provideApplication();
  }
}
