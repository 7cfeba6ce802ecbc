/*
 * Describes InteractorsModule to the object graph and hands it the provider bindings for the
 * module's provider methods. The constructor passes the module's settings, and newModule creates
 * an instance. getBindings registers one adapter per provided type, each sharing that module
 * instance. The adapters look up their own dependencies later, when the linker attaches them.
 */
package com.ralvidex.finger.data;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

public final class InteractorsModule$$ModuleAdapter extends ModuleAdapter<InteractorsModule> {
  /**
   * Empty because the module declares no injection entry points. It only contributes provider
   * bindings.
   */
  private static final String[] INJECTS = { };
  /**
   * No classes receive static injection through this module.
   */
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public InteractorsModule$$ModuleAdapter() {
    // The arguments follow the annotation on InteractorsModule. The module does not override other
    // bindings and includes no modules. Complete false lets Bus, GestureLibrary and similar types
    // come from other modules. Library true suppresses unused-binding reports.
    super(InteractorsModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override public InteractorsModule newModule() {
    // InteractorsModule has no fields, so any instance created here behaves the same as one
    // supplied directly.
    return new InteractorsModule();
  }

  /**
   * The bindings are keyed by fully qualified type name. Each of the twelve keys here is distinct
   * and names the returned type. For example, DeleteGestureInteractor maps to the adapter for
   * provideRemoveGesturesInteractor.
   */
  @Override public void getBindings(BindingsGroup result, InteractorsModule module) {
    // Every adapter receives the same module instance, and each key must equal the key string its
    // adapter passes to its own constructor.
    result.contributeProvidesBinding("com.ralvidex.finger.domain.interactors.interactors_impl.LoadGesturesInteractor", new InteractorsModule$$ModuleAdapter$ProvideLoadGesturesInteractorProvidesAdapter(module));
    result.contributeProvidesBinding("com.ralvidex.finger.domain.interactors.interactors_impl.DeleteGestureInteractor", new InteractorsModule$$ModuleAdapter$ProvideRemoveGesturesInteractorProvidesAdapter(module));
    result.contributeProvidesBinding("com.ralvidex.finger.domain.interactors.interactors_impl.DeleteAllGesturesInteractor", new InteractorsModule$$ModuleAdapter$ProvideDeleteAllGesturesInteractorProvidesAdapter(module));
    result.contributeProvidesBinding("com.ralvidex.finger.domain.interactors.interactors_impl.SyncUpInteractor", new InteractorsModule$$ModuleAdapter$ProvideSyncUpInteractorProvidesAdapter(module));
    result.contributeProvidesBinding("com.ralvidex.finger.domain.interactors.interactors_impl.SyncDownInteractor", new InteractorsModule$$ModuleAdapter$ProvideSyncDownInteractorProvidesAdapter(module));
    result.contributeProvidesBinding("com.ralvidex.finger.domain.interactors.interactors_impl.AddGestureInteractor", new InteractorsModule$$ModuleAdapter$ProvideAddGestureInteractorProvidesAdapter(module));
    result.contributeProvidesBinding("com.ralvidex.finger.domain.interactors.interactors_impl.RecogniseGestureInteractor", new InteractorsModule$$ModuleAdapter$ProvideRecogniseGestureInteractorProvidesAdapter(module));
    result.contributeProvidesBinding("com.ralvidex.finger.domain.interactors.interactors_impl.LaunchActionInteractor", new InteractorsModule$$ModuleAdapter$ProvideLaunchActionInteractorProvidesAdapter(module));
    // Registration order does not matter. The toggle adapter is contributed before the GPS, mobile
    // data and root adapters it needs, because lookups happen later in attach.
    result.contributeProvidesBinding("com.ralvidex.finger.domain.interactors.interactors_impl.ToggleOperationsInteractorDelegate", new InteractorsModule$$ModuleAdapter$ProvideToggleOperationsInteractorDelegateProvidesAdapter(module));
    result.contributeProvidesBinding("com.ralvidex.finger.domain.interactors.interactors_impl.GpsOperationsInteractorDelegate", new InteractorsModule$$ModuleAdapter$ProvideGpsOperationsInteractorDelegateProvidesAdapter(module));
    result.contributeProvidesBinding("com.ralvidex.finger.domain.interactors.interactors_impl.MobileDataOperationsInteractorDelegate", new InteractorsModule$$ModuleAdapter$ProvideMobileDataOperationsInteractorDelegateProvidesAdapter(module));
    result.contributeProvidesBinding("com.ralvidex.finger.domain.interactors.interactors_impl.RootOperationsInteractorDelegate", new InteractorsModule$$ModuleAdapter$ProvideRootOperationsInteractorDelegateProvidesAdapter(module));
  }
}
