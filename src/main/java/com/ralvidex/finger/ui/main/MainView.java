/*
 * Screen contract that MainPresenter drives: a loading indicator, feedback for offer redeem and
 * restore, sync results and the loaded gesture list, plus the RefreshableView and
 * AutomaticOfferListener callbacks.
 */
package com.ralvidex.finger.ui.main;

import com.ralvidex.finger.core.data.SyncResult;
import com.ralvidex.finger.data.LoadGesturesData;
import com.ralvidex.finger.ui.commons.activities.base.RefreshableView;
import com.ralvidex.finger.utils.BatchOffersController.AutomaticOfferListener;

public interface MainView extends RefreshableView, AutomaticOfferListener {
    /**
     * Shown while gestures load, a sync runs or an offer is redeemed or restored.
     */
    void showLoading();

    void hideLoading();

    /**
     * Receives the message text from a successful redeem.
     */
    void showRedeemSuccess(String offer);

    void showRedeemError(String message);

    void showOfferSuccess();

    void showRestoreSuccess();

    void showRestoreError();

    void showSyncResult(SyncResult syncResult);

    void showGestures(LoadGesturesData data);

}
