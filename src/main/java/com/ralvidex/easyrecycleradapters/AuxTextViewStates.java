/*
 * Lists three states for an auxiliary text view: LOADING, EMPTY and HIDEN.
 */
package com.ralvidex.easyrecycleradapters;

public enum AuxTextViewStates {
    LOADING,
    EMPTY,
    HIDEN
}
