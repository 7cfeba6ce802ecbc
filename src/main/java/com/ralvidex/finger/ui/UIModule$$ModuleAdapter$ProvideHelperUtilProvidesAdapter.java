/*
 * Binds HelperUtil for UIModule. attach looks up the Application binding, and getDependencies
 * reports it so the graph links it first. get() then passes the resolved Application to
 * provideHelperUtil.
 */
package com.ralvidex.finger.ui;

import android.app.Application;

import com.ralvidex.finger.utils.helper_util.HelperUtil;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class UIModule$$ModuleAdapter$ProvideHelperUtilProvidesAdapter extends ProvidesBinding<HelperUtil>
     implements Provider<HelperUtil> {
  private final UIModule module;
  /**
   * Null until attach runs, so calling get() before linking would fail on it.
   */
  private Binding<Application> application;

  public UIModule$$ModuleAdapter$ProvideHelperUtilProvidesAdapter(UIModule module) {
    super("com.ralvidex.finger.utils.helper_util.HelperUtil", true, "com.ralvidex.finger.ui.UIModule", "provideHelperUtil");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public final void attach(Linker linker) {
    // UIModule binds no Application itself, so this lookup needs a graph in which another module
    // provides one.
    application = (Binding<Application>) linker.requestBinding("android.app.Application", UIModule.class, getClass().getClassLoader());
  }

  @Override
  public final void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(application);
  }

  @Override
  public final HelperUtil get() {
    return module.provideHelperUtil(application.get());
  }
}
