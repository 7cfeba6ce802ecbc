package com.ralvidex.easyrecycleradapters;

/**
 * Typed holder that UIRecyclerStandalonesModule provides for a list of T; the graph builds it with
 * no arguments and nothing reads from it yet.
 */
public class RecyclerStandalone<T> {
}
