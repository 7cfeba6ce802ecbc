/*
 * Dagger binding that supplies MainPresenter through MainModule.provideMainPresenter. attach
 * resolves nine bindings by key string with MainModule as the requester, and getDependencies
 * reports all nine as get dependencies. get reads them in the order of provideMainPresenter's
 * parameters. The converter arrives as a Lazy, so it is not built when the presenter is.
 */
package com.ralvidex.finger.ui.main;

import com.ralvidex.finger.ScriptConfigurationConverter;
import com.ralvidex.finger.core.interactors.InteractorExecutor;
import com.ralvidex.finger.domain.interactors.interactors_impl.DeleteAllGesturesInteractor;
import com.ralvidex.finger.domain.interactors.interactors_impl.DeleteGestureInteractor;
import com.ralvidex.finger.domain.interactors.interactors_impl.LoadGesturesInteractor;
import com.ralvidex.finger.domain.interactors.interactors_impl.SyncDownInteractor;
import com.ralvidex.finger.domain.interactors.interactors_impl.SyncUpInteractor;
import com.ralvidex.finger.utils.BatchOffersController;
import com.squareup.otto.Bus;

import dagger.Lazy;
import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class MainModule$$ModuleAdapter$ProvideMainPresenterProvidesAdapter extends ProvidesBinding<MainPresenter>
     implements Provider<MainPresenter> {
  private final MainModule module;
  private Binding<Bus> bus;
  private Binding<InteractorExecutor> executor;
  private Binding<LoadGesturesInteractor> loadGesturesInteractor;
  private Binding<DeleteGestureInteractor> deleteGestureInteractor;
  private Binding<DeleteAllGesturesInteractor> deleteAllGesturesInteractor;
  private Binding<SyncUpInteractor> syncUpInteractor;
  private Binding<SyncDownInteractor> syncDownInteractor;
  private Binding<BatchOffersController> batchOffersController;
  private Binding<Lazy<ScriptConfigurationConverter>> scriptConfigurationConverter;

  public MainModule$$ModuleAdapter$ProvideMainPresenterProvidesAdapter(MainModule module) {
    // The key must match the one at which MainModule$$ModuleAdapter registers this binding. False
    // means not a singleton, so each get builds a new presenter.
    super("com.ralvidex.finger.ui.main.MainPresenter", false, "com.ralvidex.finger.ui.main.MainModule", "provideMainPresenter");
    this.module = module;
    // Mirrors library = true on MainModule.
    setLibrary(true);
  }

  @Override
  @SuppressWarnings("unchecked")
  public final void attach(Linker linker) {
    // Every binding field stays null until attach runs, so get depends on the linker calling
    // attach first.
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", MainModule.class, getClass().getClassLoader());
    executor = (Binding<InteractorExecutor>) linker.requestBinding("com.ralvidex.finger.core.interactors.InteractorExecutor", MainModule.class, getClass().getClassLoader());
    loadGesturesInteractor = (Binding<LoadGesturesInteractor>) linker.requestBinding("com.ralvidex.finger.domain.interactors.interactors_impl.LoadGesturesInteractor", MainModule.class, getClass().getClassLoader());
    deleteGestureInteractor = (Binding<DeleteGestureInteractor>) linker.requestBinding("com.ralvidex.finger.domain.interactors.interactors_impl.DeleteGestureInteractor", MainModule.class, getClass().getClassLoader());
    deleteAllGesturesInteractor = (Binding<DeleteAllGesturesInteractor>) linker.requestBinding("com.ralvidex.finger.domain.interactors.interactors_impl.DeleteAllGesturesInteractor", MainModule.class, getClass().getClassLoader());
    syncUpInteractor = (Binding<SyncUpInteractor>) linker.requestBinding("com.ralvidex.finger.domain.interactors.interactors_impl.SyncUpInteractor", MainModule.class, getClass().getClassLoader());
    syncDownInteractor = (Binding<SyncDownInteractor>) linker.requestBinding("com.ralvidex.finger.domain.interactors.interactors_impl.SyncDownInteractor", MainModule.class, getClass().getClassLoader());
    batchOffersController = (Binding<BatchOffersController>) linker.requestBinding("com.ralvidex.finger.utils.BatchOffersController", MainModule.class, getClass().getClassLoader());
    // This key names the Lazy wrapper rather than the converter itself, so the converter binding
    // is read only when the presenter calls get on the wrapper.
    scriptConfigurationConverter = (Binding<Lazy<ScriptConfigurationConverter>>) linker.requestBinding("dagger.Lazy<com.ralvidex.finger.ScriptConfigurationConverter>", MainModule.class, getClass().getClassLoader());
  }

  @Override
  public final void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All nine are listed because each is an argument of the provider method; nothing here is
    // members-injected.
    getBindings.add(bus);
    getBindings.add(executor);
    getBindings.add(loadGesturesInteractor);
    getBindings.add(deleteGestureInteractor);
    getBindings.add(deleteAllGesturesInteractor);
    getBindings.add(syncUpInteractor);
    getBindings.add(syncDownInteractor);
    getBindings.add(batchOffersController);
    getBindings.add(scriptConfigurationConverter);
  }

  @Override
  public final MainPresenter get() {
    // The arguments must follow provideMainPresenter's parameter order; each binding is read once
    // per call.
    return module.provideMainPresenter(bus.get(), executor.get(), loadGesturesInteractor.get(),
        deleteGestureInteractor.get(), deleteAllGesturesInteractor.get(), syncUpInteractor.get(),
        syncDownInteractor.get(), batchOffersController.get(), scriptConfigurationConverter.get());
  }
}
