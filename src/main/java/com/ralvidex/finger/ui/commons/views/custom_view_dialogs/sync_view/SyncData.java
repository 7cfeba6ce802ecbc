package com.ralvidex.finger.ui.commons.views.custom_view_dialogs.sync_view;

/**
 * Row model for SyncView: the title and description shown, and the SyncType dispatched on tap.
 */
public class SyncData {

    private final String title;
    private final String description;
    private final SyncType type;

    public SyncData(String title, String description, SyncType type) {
        this.title = title;
        this.description = description;
        this.type = type;
    }

    public final String getTitle() {
        return title;
    }

    public final String getDescription() {
        return description;
    }

    public final SyncType getType() {
        return type;
    }
}
