/*
 * Dagger 1 runtime adapter for FingerNavigationDrawerModule. Dagger uses it to create the module,
 * to learn that the fragment's members may be injected from it, and to register one provides
 * binding. That binding forwards each presenter request to the module's provides method. All keys
 * are fully qualified class names, and the members-injection key carries a "members/" prefix.
 */
package com.ralvidex.finger.ui.commons.drawer;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * Module adapter for {@link FingerNavigationDrawerModule}.
 *
 * Generated code - do not modify!
 */
public final class FingerNavigationDrawerModule$$ModuleAdapter extends ModuleAdapter<FingerNavigationDrawerModule> {
  private static final String[] INJECTS = { "members/com.ralvidex.finger.ui.commons.drawer.NavigationDrawerFragment", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public FingerNavigationDrawerModule$$ModuleAdapter() {
    // The flags match the module annotation: library = true, and no overrides or includes.
    super(FingerNavigationDrawerModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  @Override public FingerNavigationDrawerModule newModule() {
    return new FingerNavigationDrawerModule();
  }

  @Override public void getBindings(BindingsGroup map, FingerNavigationDrawerModule module) {
    // Registers the presenter under its class-name key. There is no scoping, so the graph asks the
    // adapter on every request.
    map.contributeProvidesBinding("com.ralvidex.finger.ui.commons.drawer.NavigationDrawerPresenter", new ProvideNavigationDrawerPresenterProvidesAdapter(module));
  }

  /**
   * Provides methods for {@link FingerNavigationDrawerModule#provideNavigationDrawerPresenter()}.
   */
  public static final class ProvideNavigationDrawerPresenterProvidesAdapter extends ProvidesBinding<NavigationDrawerPresenter> implements Provider<NavigationDrawerPresenter> {
    private final FingerNavigationDrawerModule module;

    public ProvideNavigationDrawerPresenterProvidesAdapter(FingerNavigationDrawerModule module) {
      // Records the key and the module method name that Dagger reports in binding errors. The
      // binding is marked as not a singleton.
      super("com.ralvidex.finger.ui.commons.drawer.NavigationDrawerPresenter", false, "com.ralvidex.finger.ui.commons.drawer.FingerNavigationDrawerModule", "provideNavigationDrawerPresenter");
      this.module = module;
      setLibrary(true);
    }

    /**
     * Nothing is cached. Each call runs the module method, which builds a new
     * NavigationDrawerPresenter every time.
     */
    @Override public NavigationDrawerPresenter get() {
      return module.provideNavigationDrawerPresenter();
    }
  }
}
