/*
 * Event whose only state is the validity flag it inherits from ValidatedEvent.
 */
package com.ralvidex.finger.core.interactors.events;

public class AddGestureEvent extends ValidatedEvent {
}
