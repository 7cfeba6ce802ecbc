/*
 * Registers WizardModule with Dagger 1's object graph. The constructor declares the two wizard
 * activities as members-injection targets, with no static injections and no included modules.
 * getBindings adds a single binding keyed by WizardPresenter's class name. That binding's attach
 * resolves the four dependency bindings by key. getDependencies reports them to the graph, and get
 * calls the module's provides method with their current values.
 */
package com.ralvidex.finger.ui.wizard;

import com.ralvidex.finger.core.interactors.InteractorExecutor;
import com.ralvidex.finger.domain.interactors.interactors_impl.AddGestureInteractor;
import com.ralvidex.finger.domain.interactors.interactors_impl.DeleteGestureInteractor;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@link WizardModule}.
 */
public final class WizardModule$$ModuleAdapter extends ModuleAdapter<WizardModule> {
  /**
   * The "members/" prefix marks these as members-injection keys, letting the graph inject fields
   * of CreateGestureWizardActivity and EditGestureWizardActivity.
   */
  private static final String[] INJECTS = { "members/com.ralvidex.finger.ui.wizard.create_gesture.CreateGestureWizardActivity", "members/com.ralvidex.finger.ui.wizard.edit_gesture.EditGestureWizardActivity", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public WizardModule$$ModuleAdapter() {
    // The flags passed here are overrides false, complete true and library true, matching the
    // library = true in WizardModule's annotation.
    super(WizardModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  @Override
  public void getBindings(BindingsGroup map, WizardModule module) {
    // The key string must equal the one requested at injection sites for WizardPresenter, or the
    // graph will not find this binding.
    map.contributeProvidesBinding("com.ralvidex.finger.ui.wizard.WizardPresenter", new ProvideWizardPresenterProvidesAdapter(module));
  }

  /**
   * A {@link dagger.internal.ProvidesBinding} which implements {@link javax.inject.Provider}.
   * <p>
   * Injecting {@code @Provides WizardPresenter}
   */
  public static final class ProvideWizardPresenterProvidesAdapter extends ProvidesBinding<WizardPresenter>
      implements Provider<WizardPresenter> {
    /**
     * Each presenter built by get comes from this module instance, so all of them share the
     * WizardView it was constructed with.
     */
    private final WizardModule module;
    private Binding<Bus> bus;
    private Binding<InteractorExecutor> interactorExecutor;
    private Binding<AddGestureInteractor> addGestureInteractor;
    private Binding<DeleteGestureInteractor> deleteGestureInteractor;

    public ProvideWizardPresenterProvidesAdapter(WizardModule module) {
      // The false marks the binding as not a singleton, so every get builds a new WizardPresenter.
      // The last two strings identify the module and method that provide it.
      super("com.ralvidex.finger.ui.wizard.WizardPresenter", false, "com.ralvidex.finger.ui.wizard.WizardModule", "provideWizardPresenter");
      this.module = module;
      // As a library binding, it is not reported by the graph when nothing injects it.
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // Each dependency is looked up by its fully qualified type name as key, using this adapter's
      // class loader. The four bindings stay null until attach runs.
      bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", WizardModule.class, getClass().getClassLoader());
      interactorExecutor = (Binding<InteractorExecutor>) linker.requestBinding("com.ralvidex.finger.core.interactors.InteractorExecutor", WizardModule.class, getClass().getClassLoader());
      addGestureInteractor = (Binding<AddGestureInteractor>) linker.requestBinding("com.ralvidex.finger.domain.interactors.interactors_impl.AddGestureInteractor", WizardModule.class, getClass().getClassLoader());
      deleteGestureInteractor = (Binding<DeleteGestureInteractor>) linker.requestBinding("com.ralvidex.finger.domain.interactors.interactors_impl.DeleteGestureInteractor", WizardModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Listing all four lets the graph link and validate them before get is ever called.
      getBindings.add(bus);
      getBindings.add(interactorExecutor);
      getBindings.add(addGestureInteractor);
      getBindings.add(deleteGestureInteractor);
    }

    @Override
    public WizardPresenter get() {
      // get depends on attach having set every field first; calling it earlier would throw a
      // NullPointerException.
      return module.provideWizardPresenter(bus.get(), interactorExecutor.get(), addGestureInteractor.get(), deleteGestureInteractor.get());
    }
  }
}
