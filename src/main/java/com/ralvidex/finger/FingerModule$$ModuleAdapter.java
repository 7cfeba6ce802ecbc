package com.ralvidex.finger;

import com.ralvidex.finger.data.DataModule;
import com.ralvidex.finger.ui.UIModule;

import dagger.internal.Binding;
import dagger.internal.ModuleAdapter;

import java.util.Map;

public final class FingerModule$$ModuleAdapter extends ModuleAdapter<FingerModule> {
  private static final String[] INJECTS = { "members/com.ralvidex.finger.FingerApplication", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { DataModule.class, UIModule.class, };

  public FingerModule$$ModuleAdapter() {
    super(com.ralvidex.finger.FingerModule.class, INJECTS, STATIC_INJECTIONS, INCLUDES, true);
  }

  @Override
  public final void getBindings(Map<String, Binding<?>> map, FingerModule module) {
    // Each map key must match, character for character, the key given to that adapter's super
    // constructor and the key passed to requestBinding.
    map.put("android.app.Application", new FingerModule$$ModuleAdapter$ProvideApplicationProvidesAdapter(module));
    map.put("com.ralvidex.finger.utils.PlayServicesAvailabilityChecker", new FingerModule$$ModuleAdapter$ProvidePlayServicesAvailabilityCheckerProvidesAdapter(module));
    map.put("com.ralvidex.finger.ScriptConfigurationConverter", new FingerModule$$ModuleAdapter$ProvideScriptConfigurationConverterProvidesAdapter(module));
  }
}
