package com.ralvidex.finger.domain.interactors.interactors_impl;

import android.gesture.GestureLibrary;

import com.ralvidex.finger.core.interactors.Interactor;
import com.squareup.otto.Bus;

/**
 * Base of the interactors that work on the gesture library.
 */
public abstract class BasicBaseGesturesInteractor extends Interactor {

    protected GestureLibrary library;

    public BasicBaseGesturesInteractor(Bus bus, GestureLibrary library) {
        super(bus);
        this.library = library;
    }

    /**
     * Reads the library file again, so every run sees what was last saved or synced down.
     * Subclasses call this first.
     */
    @Override
    public void run() {
        library.load();
    }
}
