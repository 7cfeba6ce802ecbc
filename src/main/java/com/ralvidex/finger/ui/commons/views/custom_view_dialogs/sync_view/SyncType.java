/*
 * Names the two sync directions that SyncView rows map to callback methods.
 */
package com.ralvidex.finger.ui.commons.views.custom_view_dialogs.sync_view;

public enum SyncType {
    UP,
    DOWN
}
