/*
 * Base for interactors that keep the Otto Bus passed in at construction. Every subclass gets MID
 * priority and must supply run() itself.
 */
package com.ralvidex.finger.core.interactors;

import com.squareup.otto.Bus;

public abstract class Interactor implements InteractorInterface {
    
    protected Bus bus;

    protected Interactor(Bus bus) {
        this.bus = bus;

    }


    @Override
    public final InteractorPriority getPriority() {
        return InteractorPriority.MID;
    }
}
