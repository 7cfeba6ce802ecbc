package com.ralvidex.finger.ui.wizards;

import com.ralvidex.finger.core.interactors.InteractorExecutor;
import com.ralvidex.finger.domain.interactors.interactors_impl.AddGestureInteractor;
import com.ralvidex.finger.domain.interactors.interactors_impl.DeleteGestureInteractor;
import com.ralvidex.finger.ui.ActivityModule;
import com.ralvidex.finger.ui.wizards.create_gesture.CreateGestureWizardActivity;
import com.ralvidex.finger.ui.wizards.edit_gesture.EditGestureWizardActivity;
import com.ralvidex.finger.ui.wizards.edit_gesture_and_action.EditGestureAndActionWizardActivity;
import com.squareup.otto.Bus;

import dagger.Module;
import dagger.Provides;

/**
 * A module that exposes the wizard's WizardPresenter, bound to the supplied WizardView, to the graph.
 */
@Module(
    addsTo = ActivityModule.class,
    injects = {
        CreateGestureWizardActivity.class,
        EditGestureAndActionWizardActivity.class,
        EditGestureWizardActivity.class}
    ,
    library = true
)
public class WizardModule {

  // Each module instance holds one view, so every presenter it provides is bound to that view.
  private WizardView view;

  // The view comes in here, so each hosting activity needs its own module instance.
  public WizardModule(WizardView view) {
    this.view = view;
  }

  /**
   * Explicitly creates an instance of the WizardPresenter using the supplied WizardView.
   *
   * @return a WizardPresenter
   */
  @Provides
  WizardPresenter provideWizardPresenter(Bus bus, InteractorExecutor executor,
      AddGestureInteractor addGestureInteractor,
      DeleteGestureInteractor deleteGestureInteractor) {
    // Builds a new presenter on each call, because no scope is declared.
    return new WizardPresenter(bus, executor, addGestureInteractor, deleteGestureInteractor, view);
  }
}
