package com.ralvidex.finger.ui.delegates;

import dagger.internal.Binding;
import dagger.internal.ModuleAdapter;

import java.util.Map;

public final class UIDelegatesModule$$ModuleAdapter extends ModuleAdapter<UIDelegatesModule> {
  /**
   * Empty arrays: this module declares no injection targets, static injections or included
   * modules. It only contributes the binding below.
   */
  private static final String[] INJECTS = {

  };

  private static final Class<?>[] STATIC_INJECTIONS = {

  };

  private static final Class<?>[] INCLUDES = {

  };
  public UIDelegatesModule$$ModuleAdapter() {
    super(UIDelegatesModule.class, INJECTS, STATIC_INJECTIONS, INCLUDES, false);
  }

  @Override
  public UIDelegatesModule newModule() {
    return new UIDelegatesModule();
  }

  @Override
  public void getBindings(Map<String, Binding<?>> map, UIDelegatesModule module) {
    // The key string must match the provider's own key, or lookups of the delegate fail.
    map.put("com.ralvidex.finger.ui.delegates.ChangeActionFragmentDelegate", new UIDelegatesModule$$ModuleAdapter$ProvideChangeActionFragmentDelegateProvidesAdapter(module));
  }
}
