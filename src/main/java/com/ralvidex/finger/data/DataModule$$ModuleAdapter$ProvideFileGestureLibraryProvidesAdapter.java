/*
 * Supplies the GestureLibrary binding by requesting the File binding during attach and passing the
 * resolved File to DataModule.provideFileGestureLibrary. That File comes from the store-file
 * binding of the same module, so the library is backed by the file that binding names.
 */
package com.ralvidex.finger.data;

import android.gesture.GestureLibrary;

import dagger.internal.Binding;
import dagger.internal.ProvidesBinding;
import dagger.internal.Linker;

import java.io.File;
import java.util.Set;

import javax.inject.Provider;

public final class DataModule$$ModuleAdapter$ProvideFileGestureLibraryProvidesAdapter extends ProvidesBinding<GestureLibrary> implements Provider<GestureLibrary> {
  private final DataModule module;
  private Binding<File> fileBinding;

  public DataModule$$ModuleAdapter$ProvideFileGestureLibraryProvidesAdapter(DataModule module) {
    super("android.gesture.GestureLibrary", true, "com.ralvidex.finger.data.DataModule", "provideFileGestureLibrary");
    this.module = module;
    setLibrary(true);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // The key is the bare type name java.io.File. Whichever binding the graph holds for File is
    // the one used here.
    fileBinding = (Binding<File>) linker.requestBinding("java.io.File", DataModule.class, getClass().getClassLoader());
  }

  @Override
  public GestureLibrary get() {
    return module.provideFileGestureLibrary(fileBinding.get());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(fileBinding);
  }
}
