package com.ralvidex.finger.core.interactors.events;

/**
 * Base of the interactor result events: tells whether the operation succeeded.
 */
public class ValidatedEvent {

    private boolean valid;

    public final void setValid(boolean valid) {
        this.valid = valid;
    }

    public final boolean isSuccessful() {
        return valid;
    }
}
