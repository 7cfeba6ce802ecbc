/*
 * Describes FingerModule to the graph: the type it can inject, the modules it pulls in, and the
 * three provides bindings it adds. Each binding is keyed by the fully qualified name of the type
 * it supplies.
 */
package com.ralvidex.finger;

import com.ralvidex.finger.data.DataModule;
import com.ralvidex.finger.ui.UIModule;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

public final class FingerModule$$ModuleAdapter extends ModuleAdapter<FingerModule> {
  private static final String[] INJECTS = { "members/com.ralvidex.finger.FingerApplication", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { DataModule.class, UIModule.class, };

  public FingerModule$$ModuleAdapter() {
    // The flags mark the module as not overriding others, as complete and as a library, which
    // matches the module annotation.
    super(com.ralvidex.finger.FingerModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  @Override
  public final void getBindings(BindingsGroup map, FingerModule module) {
    map.contributeProvidesBinding("android.app.Application", new FingerModule$$ModuleAdapter$ProvideApplicationProvidesAdapter(module));
    map.contributeProvidesBinding("com.ralvidex.finger.utils.PlayServicesAvailabilityChecker", new FingerModule$$ModuleAdapter$ProvidePlayServicesAvailabilityCheckerProvidesAdapter(module));
    // This key matches the one wrapped in Lazy that the FingerApplication adapter requests.
    map.contributeProvidesBinding("com.ralvidex.finger.ScriptConfigurationConverter", new FingerModule$$ModuleAdapter$ProvideScriptConfigurationConverterProvidesAdapter(module));
  }
}
