/*
 * Holds one gesture's configured action for JSON storage: the gesture name, a raw action string,
 * the typed ActionType and an optional intent URI. The SerializedName annotations fix the JSON
 * keys Gson reads and writes, so they hold even if the fields are renamed. Fields missing from the
 * JSON stay null.
 */
package com.ralvidex.finger.data;

import com.google.gson.annotations.SerializedName;

public class ConfigurationData {
    /**
     * Each key equals its field name, so renaming a field while keeping its annotation leaves
     * stored JSON readable.
     */
    @SerializedName("intentUri")
    String intentUri;
    @SerializedName("gestureName")
    String gestureName;
    @SerializedName("action")
    String action;
    /**
     * Gson writes the enum by its constant name, and a stored name that matches no constant reads
     * back as null.
     */
    @SerializedName("actionType")
    ActionType actionType;

    /**
     * Leaves intentUri null, so getIntentUri returns null for objects built this way.
     */
    public ConfigurationData(String gestureName, String action, ActionType actionType) {
        this.gestureName = gestureName;
        this.action = action;
        this.actionType = actionType;
    }

    public ConfigurationData(String intentUri, String gestureName, String action, ActionType actionType) {
        this.intentUri = intentUri;
        this.gestureName = gestureName;
        this.action = action;
        this.actionType = actionType;
    }


    public final String getIntentUri() {
        return this.intentUri;
    }

    public final String getAction() {
        return this.action;
    }


    public final ActionType getActionType() {
        return this.actionType;
    }
}
