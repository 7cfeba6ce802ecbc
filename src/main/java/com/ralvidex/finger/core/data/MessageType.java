/*
 * Three message kinds: alert, info and successful.
 */
package com.ralvidex.finger.core.data;

public enum MessageType {
    MESSAGE_TYPE_ALERT, MESSAGE_TYPE_INFO, MESSAGE_TYPE_SUCCESSFUL
}
