/*
 * Marker type for the add-gesture interactor, adding no members to InteractorInterface.
 */
package com.ralvidex.finger.core.interactors.interactors_impl_interfaces;

import com.ralvidex.finger.core.interactors.InteractorInterface;

public interface IAddGestureInteractor extends InteractorInterface {

}
