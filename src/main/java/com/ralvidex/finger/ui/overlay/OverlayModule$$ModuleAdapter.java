/*
 * Registers OverlayModule with the injector. It declares the two activities it may inject, and
 * adds one provides binding for OverlayPresenter that is tied to the given module instance.
 */
package com.ralvidex.finger.ui.overlay;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * Registers the bindings provided by {@link OverlayModule}.
 */
public final class OverlayModule$$ModuleAdapter extends ModuleAdapter<OverlayModule> {
  /**
   * These are the members keys for the two activity classes listed in the module's injects.
   */
  private static final String[] INJECTS = { "members/com.ralvidex.finger.ui.overlay.OverlayActivity", "members/com.ralvidex.finger.ui.lock_screen.LockScreenActivity", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public OverlayModule$$ModuleAdapter() {
    super(OverlayModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  @Override public void getBindings(BindingsGroup bindings, OverlayModule module) {
    bindings.contributeProvidesBinding("com.ralvidex.finger.ui.overlay.OverlayPresenter", new OverlayModule$$ModuleAdapter$ProvideOverlayPresenterProvidesAdapter(module));
  }
}
