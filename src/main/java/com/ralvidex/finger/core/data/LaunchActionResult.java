/*
 * Outcomes of launching a gesture's action; only SUCCESS makes a LaunchActionEvent valid.
 */
package com.ralvidex.finger.core.data;

public enum LaunchActionResult {
    SUCCESS,
    FAIL,
    NO_DATA,
    WHATSAPP_CONVERSATION_NOT_FOUND,
    NO_DEVICE_ADMINISTRATOR_PERMISSION,
    BT_NOT_AVAILABLE,
    APP_NOT_FOUND,
    ACTION_ONLY_FOR_LOCK_SCREEN
}
