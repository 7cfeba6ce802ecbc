package com.ralvidex.finger;

import android.app.Application;

import dagger.internal.Binding;

import javax.inject.Provider;

public final class FingerModule$$ModuleAdapter$ProvideApplicationProvidesAdapter extends Binding<Application>
        implements Provider<Application> {
  private final FingerModule module;

  public FingerModule$$ModuleAdapter$ProvideApplicationProvidesAdapter(FingerModule module) {
    // This key must equal the one used in the module adapter's map. A null members key means
    // nothing is injected into the result, and true marks it singleton.
    super("android.app.Application", null, true, "com.ralvidex.finger.FingerModule.provideApplication()");
    this.module = module;
    c(true);
  }

  @Override
  public final Application get() {
    return module.provideApplication();
  }
}
