/*
 * Supplies the InteractorExecutor binding from two other bindings of the same module, the
 * JobManager and the Bus. attach requests both while the graph links. get() resolves them and
 * passes them to DataModule.provideInteractorExecutor, and getDependencies reports both so the
 * graph can check that each is bound.
 */
package com.ralvidex.finger.data;

import com.ralvidex.finger.core.interactors.InteractorExecutor;
import com.path.android.jobqueue.JobManager;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.ProvidesBinding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class DataModule$$ModuleAdapter$ProvideInteractorExecutorProvidesAdapter extends ProvidesBinding<InteractorExecutor> implements Provider<InteractorExecutor> {
  private final DataModule module;
  private Binding<JobManager> jobManagerBinding;
  private Binding<Bus> busBinding;

  public DataModule$$ModuleAdapter$ProvideInteractorExecutorProvidesAdapter(DataModule module) {
    super("com.ralvidex.finger.core.interactors.InteractorExecutor", true, "com.ralvidex.finger.data.DataModule", "provideInteractorExecutor");
    this.module = module;
    setLibrary(true);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    jobManagerBinding = (Binding<JobManager>) linker.requestBinding("com.path.android.jobqueue.JobManager", DataModule.class, getClass().getClassLoader());
    busBinding = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", DataModule.class, getClass().getClassLoader());
  }

  @Override
  public InteractorExecutor get() {
    // The JobManager is resolved before the Bus, matching the parameter order of
    // provideInteractorExecutor. Both are singletons, so the executor gets the same JobManager and
    // Bus instances the rest of the graph sees.
    return module.provideInteractorExecutor(jobManagerBinding.get(), busBinding.get());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(jobManagerBinding);
    getBindings.add(busBinding);
  }
}
