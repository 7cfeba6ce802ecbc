/*
 * Drives the main screen. User actions start interactors through the executor, and their results
 * come back as Otto bus events to the @Subscribe methods, which update MainView. register() must
 * run before that work finishes, and unregister() stops delivery. For loads and syncs, only those
 * handlers hide the loading indicator, so without registration it stays shown. Each interactor is
 * a single injected instance configured by setters just before execute, so every call overwrites
 * the previous configuration. Offer redeem and restore skip the bus and report through listener
 * callbacks. gestureCount is the only field written after construction.
 */
package com.ralvidex.finger.ui.main;

import com.ralvidex.finger.ScriptConfigurationConverter;
import com.ralvidex.finger.core.data.SyncType;
import com.ralvidex.finger.core.interactors.InteractorExecutor;
import com.ralvidex.finger.core.interactors.events.DeleteGestureEvent;
import com.ralvidex.finger.core.interactors.events.RenameGestureEvent;
import com.ralvidex.finger.core.interactors.events.SyncEvent;
import com.ralvidex.finger.data.LoadGesturesData;
import com.ralvidex.finger.domain.interactors.events.LoadGesturesEvent;
import com.ralvidex.finger.domain.interactors.interactors_impl.DeleteAllGesturesInteractor;
import com.ralvidex.finger.domain.interactors.interactors_impl.DeleteGestureInteractor;
import com.ralvidex.finger.domain.interactors.interactors_impl.LoadGesturesInteractor;
import com.ralvidex.finger.domain.interactors.interactors_impl.SyncDownInteractor;
import com.ralvidex.finger.domain.interactors.interactors_impl.SyncUpInteractor;
import com.ralvidex.finger.ui.commons.presenter.BasePresenter;
import com.ralvidex.finger.utils.BatchOffersController;
import com.google.drive.appdatapreferences.AppdataPreferencesSyncer.OnUserRecoverableAuthExceptionExceptionListener;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import dagger.Lazy;

public class MainPresenter extends BasePresenter {
    private Bus eventBus;
    private InteractorExecutor interactorExecutor;
    private LoadGesturesInteractor loadGesturesInteractor;
    private DeleteGestureInteractor deleteGestureInteractor;
    private DeleteAllGesturesInteractor deleteAllGesturesInteractor;
    private SyncUpInteractor syncUpInteractor;
    private SyncDownInteractor syncDownInteractor;
    private BatchOffersController batchOffersController;
    private Lazy<ScriptConfigurationConverter> scriptConfigurationConverter;
    MainView view;
    /**
     * Size of the gesture list from the most recent LoadGesturesEvent; it stays 0 until the first
     * one is handled.
     */
    private int gestureCount;

    public MainPresenter(Bus eventBus, InteractorExecutor interactorExecutor,
                         LoadGesturesInteractor loadGesturesInteractor, DeleteGestureInteractor deleteGestureInteractor,
                         DeleteAllGesturesInteractor deleteAllGesturesInteractor, SyncUpInteractor syncUpInteractor,
                         SyncDownInteractor syncDownInteractor, BatchOffersController batchOffersController,
                         Lazy<ScriptConfigurationConverter> scriptConfigurationConverter, MainView view) {
        this.eventBus = eventBus;
        this.interactorExecutor = interactorExecutor;
        this.loadGesturesInteractor = loadGesturesInteractor;
        this.deleteGestureInteractor = deleteGestureInteractor;
        this.deleteAllGesturesInteractor = deleteAllGesturesInteractor;
        this.syncUpInteractor = syncUpInteractor;
        this.syncDownInteractor = syncDownInteractor;
        this.batchOffersController = batchOffersController;
        this.scriptConfigurationConverter = scriptConfigurationConverter;
        this.view = view;
    }

    public final void register() {
        this.eventBus.register(this);
    }

    public final void refreshGestures() {
        this.loadGestures();
    }

    /**
     * Used by refresh, delete, rename and down-sync paths; the indicator shown here is hidden only
     * when onGesturesLoaded runs.
     */
    private void loadGestures() {
        this.view.showLoading();
        this.interactorExecutor.execute(this.loadGesturesInteractor);
    }

    /**
     * Both listener outcomes hide the indicator. A successful restore also triggers the general
     * offer-success display, while nothing to restore shows only the error.
     */
    public final void restoreBatchOffers() {
        this.view.showLoading();
        this.batchOffersController.restore(new BatchOffersController.RestoreListener() {
            @Override
            public final void onRestored() {
                MainPresenter.this.view.hideLoading();
                MainPresenter.this.view.showRestoreSuccess();
                MainPresenter.this.view.showOfferSuccess();
            }

            @Override
            public final void onNothingToRestore() {
                MainPresenter.this.view.hideLoading();
                MainPresenter.this.view.showRestoreError();
            }
        });
    }

    public final void deleteAllGestures() {
        this.interactorExecutor.execute(this.deleteAllGesturesInteractor);
    }

    /**
     * The name and post-event flag are stored on the shared interactor before execute. A
     * DeleteGestureEvent arriving later is handled by onGestureDeleted, which reloads the list.
     */
    public final void deleteGesture(String gestureName) {
        this.deleteGestureInteractor.setGestureName(gestureName);
        this.deleteGestureInteractor.setPostEvent(true);
        this.interactorExecutor.execute(this.deleteGestureInteractor);
    }

    public final void sync(String accountName, SyncType type, OnUserRecoverableAuthExceptionExceptionListener listener) {
        this.view.showLoading();
        // Only DOWN and UP start work. Each sets the account and auth-exception listener on its
        // own interactor, and onSyncFinished hides the indicator when the SyncEvent comes back.
        switch(type) {
            case DOWN:
                this.syncDownInteractor.configureAccount(accountName);
                this.syncDownInteractor.setAuthExceptionListener(listener);
                this.interactorExecutor.execute(this.syncDownInteractor);
                break;
            case UP:
                this.syncUpInteractor.configureAccount(accountName);
                this.syncUpInteractor.setAuthExceptionListener(listener);
                this.interactorExecutor.execute(this.syncUpInteractor);
        }

    }

    public final int getGestureCount() {
        return this.gestureCount;
    }

    /**
     * Counts the gestures before handing the data to the view, so getGestureCount already reflects
     * this load when the view draws it.
     */
    @Subscribe
    public void onGesturesLoaded(LoadGesturesEvent event) {
        this.view.hideLoading();
        LoadGesturesData data = event.getData();
        this.gestureCount = data.getGestures().size();
        this.view.showGestures(data);
    }

    /**
     * Deletion and renaming both refresh by reloading every gesture rather than patching the shown
     * list.
     */
    @Subscribe
    public void onGestureDeleted(DeleteGestureEvent event) {
        this.loadGestures();
    }

    @Subscribe
    public void onGestureRenamed(RenameGestureEvent event) {
        this.loadGestures();
    }

    @Subscribe
    public void onSyncFinished(SyncEvent event) {
        // Hidden before the branch. A successful DOWN sync then calls loadGestures, which shows
        // the indicator again until onGesturesLoaded.
        this.view.hideLoading();
        if(event.isSuccessful()) {
            // Only a successful DOWN sync migrates and reloads; an UP sync or a failed sync leaves
            // the list as it is.
            switch(event.getType()) {
                case DOWN:
                    // Downloaded settings may use an older format
                    scriptConfigurationConverter.get().migrateSettings();
                    loadGestures();
            }
        }

        // Reached on success and failure in both directions.
        this.view.showSyncResult(event.getResult());
    }

    /**
     * Follows the same pattern as restore: both listener outcomes hide the indicator, and only
     * success triggers the offer-success display.
     */
    public final void redeemOffer(String code) {
        this.view.showLoading();
        this.batchOffersController.redeemCode(code, new BatchOffersController.RedeemListener() {
            @Override
            public final void onRedeemSuccess(String message) {
                MainPresenter.this.view.hideLoading();
                MainPresenter.this.view.showRedeemSuccess(message);
                MainPresenter.this.view.showOfferSuccess();
            }

            @Override
            public final void onRedeemFailed(String message) {
                MainPresenter.this.view.hideLoading();
                MainPresenter.this.view.showRedeemError(message);
            }
        });
    }

    /**
     * Pairs with register; after this call the handlers above no longer receive events.
     */
    public final void unregister() {
        this.eventBus.unregister(this);
    }
}
