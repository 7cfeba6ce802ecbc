/*
 * Empty marker interface that declares no methods to implement.
 */
package com.ralvidex.finger.core.interactors;

public interface InteractorWrapper {
}
