/*
 * Provides WizardPresenter to an object graph that extends the one built from ActivityModule, for
 * the create and edit wizard activities. The WizardView is fixed when the module is constructed.
 * The bus, executor and both interactors come from the graph.
 */
package com.ralvidex.finger.ui.wizard;

import com.ralvidex.finger.core.interactors.InteractorExecutor;
import com.ralvidex.finger.domain.interactors.interactors_impl.AddGestureInteractor;
import com.ralvidex.finger.domain.interactors.interactors_impl.DeleteGestureInteractor;
import com.ralvidex.finger.ui.ActivityModule;
import com.ralvidex.finger.ui.wizard.create_gesture.CreateGestureWizardActivity;
import com.ralvidex.finger.ui.wizard.edit_gesture.EditGestureWizardActivity;
import com.squareup.otto.Bus;

import dagger.Module;
import dagger.Provides;

@Module(
    addsTo = ActivityModule.class,
    injects = { CreateGestureWizardActivity.class, EditGestureWizardActivity.class },
    library = true
)

public class WizardModule {

    private WizardView wizardView;

    public WizardModule(WizardView wizardView) {
        this.wizardView = wizardView;
    }

    // Not scoped, so each injection gets a new presenter, yet all of them report to the same
    // wizardView.
    @Provides WizardPresenter provideWizardPresenter(Bus bus, InteractorExecutor interactorExecutor,
        AddGestureInteractor addGestureInteractor, DeleteGestureInteractor deleteGestureInteractor) {
        return new WizardPresenter(bus, interactorExecutor, addGestureInteractor, deleteGestureInteractor, wizardView);
    }
}
