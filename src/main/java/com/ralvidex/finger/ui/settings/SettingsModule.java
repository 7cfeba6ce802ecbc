/*
 * Declares no bindings of its own; it adds SettingsActivity to a graph extending EmptyModule and
 * pulls in BillingInAppModule.
 */
package com.ralvidex.finger.ui.settings;

import com.ralvidex.finger.ui.commons.EmptyModule;
import com.ralvidex.finger.ui.commons.activities.base.BillingInAppModule;

import dagger.Module;

@Module(
        library = true,
        includes = BillingInAppModule.class,
        injects = SettingsActivity.class,
        addsTo = EmptyModule.class
)
public class SettingsModule {
}
