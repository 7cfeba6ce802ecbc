/*
 * Event for one sync run. The direction is fixed at construction, and the result, set later,
 * decides the inherited validity flag. Until setResult is called the result is null.
 */
package com.ralvidex.finger.core.interactors.events;

import com.ralvidex.finger.core.data.SyncResult;
import com.ralvidex.finger.core.data.SyncType;

public class SyncEvent extends ValidatedEvent {

    /**
     * There is no setter, so the type stays what the constructor received.
     */
    private SyncType type;
    private SyncResult result;

    public SyncEvent(SyncType type) {
        this.type = type;
    }

    /**
     * SUCCESS gives valid; ERROR and NO_DATA_TO_PULL give invalid, so a pull with nothing to fetch
     * reads as not valid. Passing null throws NullPointerException at the switch.
     */
    public final void setResult(SyncResult result) {
        this.result = result;
        switch(this.getResult()) {
            case SUCCESS:
                this.setValid(true);
                break;
            case ERROR:
            case NO_DATA_TO_PULL:
                this.setValid(false);
                break;
        }
    }

    public final SyncType getType() {
        return this.type;
    }

    public final SyncResult getResult() {
        return this.result;
    }
}
