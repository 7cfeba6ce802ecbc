/*
 * Describes SettingsModule to Dagger at run time, giving the members key it injects, the module it
 * includes and a way to create a new instance of it.
 */
package com.ralvidex.finger.ui.settings;

import com.ralvidex.finger.ui.commons.activities.base.BillingInAppModule;

import dagger.internal.ModuleAdapter;

/**
 * Dagger adapter for {@link SettingsModule}.
 */
public final class SettingsModule$$ModuleAdapter extends ModuleAdapter<SettingsModule> {
  /**
   * This uses the same "members/" key that the SettingsActivity inject adapter registers, which is
   * how the graph links the activity's injection to this module.
   */
  private static final String[] INJECTS = { "members/com.ralvidex.finger.ui.settings.SettingsActivity",  };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = {  BillingInAppModule.class, };

  public SettingsModule$$ModuleAdapter() {
    // The flags after INCLUDES mark the module as not overriding, complete and a library, which
    // matches library = true on the annotation.
    super(SettingsModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true /*library*/);
  }

  @Override
  public SettingsModule newModule() {
    return new SettingsModule();
  }
}
