/*
 * Lets the graph create EmptyModule through newModule. There is no getBindings override because
 * the module binds nothing, and it is marked incomplete and a library.
 */
package com.ralvidex.finger.ui.commons;

import dagger.internal.ModuleAdapter;

/**
 * Dagger adapter for {@link EmptyModule}.
 */
public final class EmptyModule$$ModuleAdapter extends ModuleAdapter<EmptyModule> {
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public EmptyModule$$ModuleAdapter() {
    super(EmptyModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public EmptyModule newModule() {
    return new EmptyModule();
  }
}
