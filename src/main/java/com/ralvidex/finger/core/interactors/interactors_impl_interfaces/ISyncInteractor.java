/*
 * Sync interactor that also reports its sync direction and result, the same pair a SyncEvent
 * carries.
 */
package com.ralvidex.finger.core.interactors.interactors_impl_interfaces;

import com.ralvidex.finger.core.data.SyncResult;
import com.ralvidex.finger.core.data.SyncType;
import com.ralvidex.finger.core.interactors.InteractorInterface;

public interface ISyncInteractor extends InteractorInterface {

    SyncType getType();

    SyncResult getResult();
}
