/*
 * Lists the three tutorial choices, each mapped to its own callback method.
 */
package com.ralvidex.finger.ui.commons.views.custom_view_dialogs.tutorials_view;

public enum TutorialType {
    VIDEO_TUTORIAL,
    APP_TUTORIAL,
    GESTURE_TUTORIAL
}
