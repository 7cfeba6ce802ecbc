/*
 * Gesture-drawing step that adds no behaviour to its parent.
 */
package com.ralvidex.finger.ui.wizards.base;

public abstract class BaseWizardStepIIIFragment extends BaseWizardCreateGestureStepFragment {

}
