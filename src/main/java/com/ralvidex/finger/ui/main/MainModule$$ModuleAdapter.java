/*
 * Describes MainModule to Dagger: one injection entry point for MainActivity's members, no static
 * injections, no includes, and the two provider bindings it contributes.
 */
package com.ralvidex.finger.ui.main;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

public final class MainModule$$ModuleAdapter extends ModuleAdapter<MainModule> {
  private static final String[] INJECTS = { "members/com.ralvidex.finger.ui.main.MainActivity", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public MainModule$$ModuleAdapter() {
    super(com.ralvidex.finger.ui.main.MainModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  @Override
  public final void getBindings(BindingsGroup map, MainModule module) {
    // Each key must equal the provide key passed to the matching adapter's constructor, or the
    // lookup from attach will not find it.
    map.contributeProvidesBinding("com.ralvidex.finger.ui.main.MainPresenter", new MainModule$$ModuleAdapter$ProvideMainPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.ralvidex.finger.utils.BatchOffersController", new MainModule$$ModuleAdapter$ProvideBatchOffersControllerProvidesAdapter(module));
  }
}
