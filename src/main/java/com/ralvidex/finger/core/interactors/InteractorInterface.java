/*
 * Unit of work: run() performs it and getPriority() reports its level.
 */
package com.ralvidex.finger.core.interactors;

public interface InteractorInterface {

    void run();

    InteractorPriority getPriority();
}
