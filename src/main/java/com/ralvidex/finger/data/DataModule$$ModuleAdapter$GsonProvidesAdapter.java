/*
 * Supplies the Gson binding to the object graph by calling DataModule.gson(). It needs no other
 * bindings, so it has no attach or dependency step.
 */
package com.ralvidex.finger.data;

import com.google.gson.Gson;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

public final class DataModule$$ModuleAdapter$GsonProvidesAdapter extends ProvidesBinding<Gson> implements Provider<Gson> {
  private final DataModule module;

  public DataModule$$ModuleAdapter$GsonProvidesAdapter(DataModule module) {
    super("com.google.gson.Gson", true, "com.ralvidex.finger.data.DataModule", "gson");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public Gson get() {
    return module.gson();
  }
}
