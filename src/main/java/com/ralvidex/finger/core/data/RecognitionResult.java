package com.ralvidex.finger.core.data;

/**
 * No shown code reads these constants; NO_DATA is a separate outcome from FAIL.
 */
public enum RecognitionResult {
    SUCCESS,
    FAIL,
    NO_DATA
}
