/*
 * Supplies a WizardPresenter by calling WizardModule.provideWizardPresenter with four dependencies
 * taken from the object graph. The linker calls attach to look up the Bus, the InteractorExecutor
 * and the add and delete gesture interactors by key. getDependencies reports all four as needed
 * for get. get then reads the resolved bindings, so it must not run before attach.
 */
package com.ralvidex.finger.ui.wizards;

import com.ralvidex.finger.core.interactors.InteractorExecutor;
import com.ralvidex.finger.domain.interactors.interactors_impl.AddGestureInteractor;
import com.ralvidex.finger.domain.interactors.interactors_impl.DeleteGestureInteractor;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger binding that provides the WizardPresenter through WizardModule.
 */
public final class WizardModule$$ModuleAdapter$ProvideWizardPresenterProvidesAdapter
    extends ProvidesBinding<WizardPresenter> implements Provider<WizardPresenter> {
  private final WizardModule module;
  private Binding<Bus> busBinding;
  private Binding<InteractorExecutor> interactorExecutorBinding;
  private Binding<AddGestureInteractor> addGestureInteractorBinding;
  private Binding<DeleteGestureInteractor> deleteGestureInteractorBinding;

  public WizardModule$$ModuleAdapter$ProvideWizardPresenterProvidesAdapter(WizardModule module) {
    // Not singleton, so every get() builds a new presenter; the module class and method names
    // identify this binding in error messages.
    super("com.ralvidex.finger.ui.wizards.WizardPresenter", false,
        "com.ralvidex.finger.ui.wizards.WizardModule", "provideWizardPresenter");
    this.module = module;
    // Marks the binding as library so it is not reported if nothing in the graph uses it.
    setLibrary(true);
  }

  @Override public void attach(Linker linker) {
    busBinding =
        (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", WizardModule.class,
            getClass().getClassLoader());
    interactorExecutorBinding =
        (Binding<InteractorExecutor>) linker.requestBinding("com.ralvidex.finger.core.interactors.InteractorExecutor", WizardModule.class,
            getClass().getClassLoader());
    addGestureInteractorBinding = (Binding<AddGestureInteractor>) linker.requestBinding(
        "com.ralvidex.finger.domain.interactors.interactors_impl.AddGestureInteractor",
        WizardModule.class, getClass().getClassLoader());
    deleteGestureInteractorBinding = (Binding<DeleteGestureInteractor>) linker.requestBinding(
        "com.ralvidex.finger.domain.interactors.interactors_impl.DeleteGestureInteractor",
        WizardModule.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All four go into getBindings, not the members set, because they are constructor arguments of
    // the presenter.
    getBindings.add(busBinding);
    getBindings.add(interactorExecutorBinding);
    getBindings.add(addGestureInteractorBinding);
    getBindings.add(deleteGestureInteractorBinding);
  }

  @Override public WizardPresenter get() {
    // Each call goes through the module instance, which supplies the WizardView given to
    // WizardModule's constructor.
    return module.provideWizardPresenter(busBinding.get(), interactorExecutorBinding.get(),
        addGestureInteractorBinding.get(), deleteGestureInteractorBinding.get());
  }
}
