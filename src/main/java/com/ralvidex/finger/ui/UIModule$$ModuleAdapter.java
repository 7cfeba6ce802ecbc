/*
 * Registers HelperUtil, the only binding of UIModule. Because UIModule has a no-argument
 * constructor, the graph can create the module itself through newModule.
 */
package com.ralvidex.finger.ui;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

public final class UIModule$$ModuleAdapter extends ModuleAdapter<UIModule> {
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public UIModule$$ModuleAdapter() {
    // The false before the library flag marks the module incomplete: it needs an Application
    // binding from another module.
    super(com.ralvidex.finger.ui.UIModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  protected UIModule newModule() {
    return new UIModule();
  }

  @Override
  public final void getBindings(BindingsGroup map, UIModule module) {
    map.contributeProvidesBinding("com.ralvidex.finger.utils.helper_util.HelperUtil", new UIModule$$ModuleAdapter$ProvideHelperUtilProvidesAdapter(module));
  }
}
