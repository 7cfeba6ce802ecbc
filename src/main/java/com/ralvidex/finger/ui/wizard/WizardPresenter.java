/*
 * Starts adding and deleting named gestures. It configures the injected interactor and hands it to
 * the executor, then passes Otto bus completion events on to WizardView. The presenter only
 * receives events between onResume and onPause, so the view is only notified while it is resumed.
 */
package com.ralvidex.finger.ui.wizard;

import android.gesture.Gesture;

import com.ralvidex.finger.core.interactors.InteractorExecutor;
import com.ralvidex.finger.core.interactors.events.AddGestureEvent;
import com.ralvidex.finger.core.interactors.events.DeleteGestureEvent;
import com.ralvidex.finger.domain.interactors.interactors_impl.AddGestureInteractor;
import com.ralvidex.finger.domain.interactors.interactors_impl.DeleteGestureInteractor;
import com.ralvidex.finger.ui.commons.presenter.BasePresenter;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

public class WizardPresenter extends BasePresenter {

    private InteractorExecutor interactorExecutor;
    private AddGestureInteractor addGestureInteractor;
    private DeleteGestureInteractor deleteGestureInteractor;
    private Bus bus;
    private WizardView wizardView;

    public WizardPresenter(Bus bus, InteractorExecutor interactorExecutor, AddGestureInteractor addGestureInteractor,
        DeleteGestureInteractor deleteGestureInteractor, WizardView wizardView) {
        this.bus = bus;
        this.interactorExecutor = interactorExecutor;
        this.addGestureInteractor = addGestureInteractor;
        this.deleteGestureInteractor = deleteGestureInteractor;
        this.wizardView = wizardView;
    }

    /**
     * Otto throws if the same object is registered twice, so onResume and onPause must alternate.
     */
    @Override public void onResume() {
        bus.register(this);
    }

    /**
     * The name must be set before execute, since the executor runs the interactor with whatever
     * values it holds at that moment.
     */
    public void deleteGesture(String gestureName) {
        deleteGestureInteractor.setGestureName(gestureName);
        interactorExecutor.execute(deleteGestureInteractor);
    }

    /**
     * The event's contents are ignored; any DeleteGestureEvent posted while registered triggers
     * the view's callback.
     */
    @Subscribe public void onGestureDeleted(DeleteGestureEvent deleteGestureEvent) {
        wizardView.onGestureDeleted();
    }

    public void addGesture(String gestureName, Gesture gesture) {
        // Both the gesture and its name are stored before execute hands the same interactor
        // instance to the executor.
        addGestureInteractor.setGesture(gesture);
        addGestureInteractor.setGestureName(gestureName);
        interactorExecutor.execute(addGestureInteractor);
    }

    /**
     * Like the delete handler, it reacts to every AddGestureEvent on the bus, not only ones from
     * this presenter's own request.
     */
    @Subscribe public void onGestureAdded(AddGestureEvent addGestureEvent) {
        wizardView.onGestureAdded();
    }

    /**
     * Otto throws when unregistering an object that is not registered, so this relies on onResume
     * having run first.
     */
    @Override public void onPause() {
        bus.unregister(this);
    }
}
