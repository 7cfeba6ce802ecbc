package com.ralvidex.finger.domain.interactors.interactors_impl;

import android.gesture.Gesture;
import android.gesture.GestureLibrary;

import com.ralvidex.finger.core.interactors.events.AddGestureEvent;
import com.ralvidex.finger.core.interactors.interactors_impl_interfaces.IAddGestureInteractor;
import com.squareup.otto.Bus;

/**
 * Adds a gesture to the library under a name, saves the library and posts an AddGestureEvent.
 */
public class AddGestureInteractor extends BasicBaseGesturesInteractor implements IAddGestureInteractor {

    private String gestureName;
    private Gesture gesture;

    public AddGestureInteractor(Bus bus, GestureLibrary library) {
        super(bus, library);
    }

    public final void setGestureName(String gestureName) {
        this.gestureName = gestureName;
    }

    public final void setGesture(Gesture gesture) {
        this.gesture = gesture;
    }

    /**
     * The event is valid when the library was saved.
     */
    @Override
    public final void run() {
        super.run();
        library.addGesture(gestureName, gesture);
        AddGestureEvent event = new AddGestureEvent();
        event.setValid(library.save());
        bus.post(event);
    }
}
