/*
 * Dagger module that adds to the ActivityModule graph and names ChangeActionActivity as its
 * injection target, without providing bindings of its own.
 */
package com.ralvidex.finger.ui.change_action;

import com.ralvidex.finger.ui.ActivityModule;

import dagger.Module;

@Module(
    addsTo = ActivityModule.class,
    injects = ChangeActionActivity.class,
    library = true
)
public class ChangeActionModule {
}
