/*
 * Supplies the JobManager binding, which the InteractorExecutor binding requests. attach looks up
 * the Application binding, get() passes its value to DataModule.provideJobManager, and
 * getDependencies reports that binding for graph validation.
 */
package com.ralvidex.finger.data;

import android.app.Application;

import com.path.android.jobqueue.JobManager;

import dagger.internal.Binding;
import dagger.internal.ProvidesBinding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class DataModule$$ModuleAdapter$ProvideJobManagerProvidesAdapter extends ProvidesBinding<JobManager> implements Provider<JobManager> {
  private final DataModule module;
  private Binding<Application> applicationBinding;

  public DataModule$$ModuleAdapter$ProvideJobManagerProvidesAdapter(DataModule module) {
    super("com.path.android.jobqueue.JobManager", true, "com.ralvidex.finger.data.DataModule", "provideJobManager");
    this.module = module;
    setLibrary(true);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    applicationBinding = (Binding<Application>) linker.requestBinding("android.app.Application", DataModule.class, getClass().getClassLoader());
  }

  @Override
  public JobManager get() {
    // The binding is marked singleton, so the graph calls this once and hands the same job manager
    // to every dependent, including the interactor executor.
    return module.provideJobManager(applicationBinding.get());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(applicationBinding);
  }
}
