/*
 * Interactor contract that adds setData, which takes the current and new gesture names.
 */
package com.ralvidex.finger.core.interactors.interactors_impl_interfaces;

import com.ralvidex.finger.core.interactors.InteractorInterface;

public interface IRenameGestureInteractor extends InteractorInterface {
    void setData(String currentGestureName, String newGestureName);
}
