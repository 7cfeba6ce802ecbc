/*
 * Accepts an interactor to execute; how and on which thread is left to implementations.
 */
package com.ralvidex.finger.core.interactors;

public interface InteractorExecutor {
    void execute(InteractorInterface interactorInterface);
}
