package com.ralvidex.finger.core.data;

/**
 * NO_DATA (the library gave no prediction) is a separate outcome from FAIL.
 */
public enum RecognitionResult {
    SUCCESS,
    FAIL,
    NO_DATA
}
