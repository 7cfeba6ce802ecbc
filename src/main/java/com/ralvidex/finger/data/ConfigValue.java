/*
 * Pairs an action type with an optional data string; the one-argument constructor leaves data
 * null.
 */
package com.ralvidex.finger.data;

public class ConfigValue {
    /**
     * These fields are package-private, so code in this package can read or set them without going
     * through the constructors.
     */
    ActionType actionType;
    String data;

    public ConfigValue(ActionType actionType) {

        this.actionType = actionType;
    }

    public ConfigValue(ActionType actionType, String data) {

        this.actionType = actionType;
        this.data = data;
    }

    public final ActionType getActionType() {
        return actionType;
    }

    public final String getData() {
        return data;
    }

}
