/*
 * Supplies the Bus binding by calling DataModule.provideBus(). Having no dependencies, it
 * overrides only get().
 */
package com.ralvidex.finger.data;

import com.squareup.otto.Bus;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

public final class DataModule$$ModuleAdapter$ProvideBusProvidesAdapter extends ProvidesBinding<Bus> implements Provider<Bus> {
  private final DataModule module;

  public DataModule$$ModuleAdapter$ProvideBusProvidesAdapter(DataModule module) {
    // The true flag marks the binding singleton, so the graph caches the first Bus instead of
    // calling get() again.
    super("com.squareup.otto.Bus", true, "com.ralvidex.finger.data.DataModule", "provideBus");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public Bus get() {
    return module.provideBus();
  }
}
