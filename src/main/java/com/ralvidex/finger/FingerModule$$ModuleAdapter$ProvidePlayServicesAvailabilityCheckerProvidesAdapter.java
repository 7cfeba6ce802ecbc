/*
 * Supplies PlayServicesAvailabilityChecker by calling the module's provider method. The super call
 * registers it under the class name as a singleton with no dependencies.
 */
package com.ralvidex.finger;

import com.ralvidex.finger.utils.PlayServicesAvailabilityChecker;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

public final class FingerModule$$ModuleAdapter$ProvidePlayServicesAvailabilityCheckerProvidesAdapter extends ProvidesBinding<PlayServicesAvailabilityChecker>
     implements Provider<PlayServicesAvailabilityChecker> {
  private final FingerModule module;

  public FingerModule$$ModuleAdapter$ProvidePlayServicesAvailabilityCheckerProvidesAdapter(FingerModule module) {
    super("com.ralvidex.finger.utils.PlayServicesAvailabilityChecker", true, "com.ralvidex.finger.FingerModule", "providePlayServicesAvailabilityChecker");
    this.module = module;
    // Library mode keeps the graph from reporting this binding as an error when nothing injects
    // it.
    setLibrary(true);
  }

  @Override
  public final PlayServicesAvailabilityChecker get() {
    return module.providePlayServicesAvailabilityChecker();
  }
}
