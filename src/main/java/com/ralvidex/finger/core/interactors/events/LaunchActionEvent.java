/*
 * Event carrying a LaunchActionResult. Setting the result also sets the inherited validity flag,
 * so the two agree after setResult.
 */
package com.ralvidex.finger.core.interactors.events;

import com.ralvidex.finger.core.data.LaunchActionResult;

public class LaunchActionEvent extends ValidatedEvent {


    /**
     * Null until setResult is called, so getResult returns null before then.
     */
    private LaunchActionResult result;

    public final LaunchActionResult getResult() {
        return this.result;
    }

    /**
     * Only SUCCESS makes the event valid; every other result, such as APP_NOT_FOUND, makes it
     * invalid. A null result throws NullPointerException at the switch.
     */
    public final void setResult(LaunchActionResult result) {
        this.result = result;
        switch (this.getResult()) {
            case SUCCESS:
                this.setValid(true);
                break;
            default:
                this.setValid(false);
                break;
        }
    }

}
