/*
 * Direction of a sync, fixed on each SyncEvent when it is built.
 */
package com.ralvidex.finger.core.data;

public enum SyncType {

    UP, DOWN
}
