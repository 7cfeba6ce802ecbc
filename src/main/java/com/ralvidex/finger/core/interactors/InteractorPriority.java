/*
 * Three priority levels, each carrying a number: LOW 0, MID 500, HIGH 1000, so a higher level has
 * a higher number.
 */
package com.ralvidex.finger.core.interactors;

public enum InteractorPriority {
    LOW(0),
    MID(500),
    HIGH(1000);

    private final int value;

    InteractorPriority(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
