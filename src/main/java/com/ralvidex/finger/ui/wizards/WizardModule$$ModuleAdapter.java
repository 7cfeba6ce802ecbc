/*
 * Describes WizardModule to the Dagger runtime: the three wizard activities whose members it can
 * inject, and a single provides binding for WizardPresenter.
 */
package com.ralvidex.finger.ui.wizards;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * Dagger module adapter for WizardModule.
 */
public final class WizardModule$$ModuleAdapter extends ModuleAdapter<WizardModule> {
  private static final String[] INJECTS = {
      "members/com.ralvidex.finger.ui.wizards.create_gesture.CreateGestureWizardActivity",
      "members/com.ralvidex.finger.ui.wizards.edit_gesture_and_action.EditGestureAndActionWizardActivity",
      "members/com.ralvidex.finger.ui.wizards.edit_gesture.EditGestureWizardActivity"
  };
  private static final Class<?>[] STATIC_INJECTIONS = {};
  private static final Class<?>[] INCLUDES = {};

  public WizardModule$$ModuleAdapter() {
    // Flags: no overriding of other bindings, complete, library.
    super(WizardModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  @Override public void getBindings(BindingsGroup map, WizardModule module) {
    // The binding wraps the given module instance, so presenters from this graph use that module's
    // WizardView.
    map.contributeProvidesBinding("com.ralvidex.finger.ui.wizards.WizardPresenter", new WizardModule$$ModuleAdapter$ProvideWizardPresenterProvidesAdapter(
        module));
  }
}
