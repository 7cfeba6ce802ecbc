/*
 * Describes UIDelegatesModule to Dagger. It declares no injection targets, no static injections
 * and no included modules, and it contributes one provides binding keyed by the delegate's class
 * name. newModule creates the module instance that getBindings hands to that binding.
 */
package com.ralvidex.finger.ui.delegates;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

public final class UIDelegatesModule$$ModuleAdapter extends ModuleAdapter<UIDelegatesModule> {
  private static final String[] INJECTS = {

  };

  private static final Class<?>[] STATIC_INJECTIONS = {

  };

  private static final Class<?>[] INCLUDES = {

  };
  public UIDelegatesModule$$ModuleAdapter() {
    // The false, false and true flags mirror the module's lack of overrides, its complete = false
    // and its library = true settings.
    super(UIDelegatesModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public UIDelegatesModule newModule() {
    return new UIDelegatesModule();
  }

  @Override
  public void getBindings(BindingsGroup map, UIDelegatesModule module) {
    map.contributeProvidesBinding("com.ralvidex.finger.ui.delegates.ChangeActionFragmentDelegate", new UIDelegatesModule$$ModuleAdapter$ProvideChangeActionFragmentDelegateProvidesAdapter(module));
  }
}
