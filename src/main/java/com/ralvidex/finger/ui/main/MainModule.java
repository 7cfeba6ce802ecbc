/*
 * Both providers pass the view held since construction, so the presenter and the offers controller
 * report to the same MainActivity that created this module in its getModules. Their other
 * arguments are resolved from the graph the module adds to. The script converter arrives wrapped
 * in a Lazy.
 */
package com.ralvidex.finger.ui.main;

import android.app.Application;

import com.ralvidex.finger.ScriptConfigurationConverter;
import com.ralvidex.finger.core.interactors.InteractorExecutor;
import com.ralvidex.finger.domain.interactors.interactors_impl.DeleteAllGesturesInteractor;
import com.ralvidex.finger.domain.interactors.interactors_impl.DeleteGestureInteractor;
import com.ralvidex.finger.domain.interactors.interactors_impl.LoadGesturesInteractor;
import com.ralvidex.finger.domain.interactors.interactors_impl.SyncDownInteractor;
import com.ralvidex.finger.domain.interactors.interactors_impl.SyncUpInteractor;
import com.ralvidex.finger.ui.ActivityModule;
import com.ralvidex.finger.utils.BatchOffersController;
import com.ralvidex.finger.utils.shared_preferences_utils.CustomSharedPreferences;
import com.squareup.otto.Bus;

import dagger.Lazy;
import dagger.Module;
import dagger.Provides;

/**
 * Builds the main screen's presenter and offers controller, both bound to the MainView given to
 * this module; the rest comes from the ActivityModule graph it adds to.
 */
@Module(
    addsTo = ActivityModule.class,
    injects = MainActivity.class,
    library = true
)
public class MainModule {

  /**
   * Set once in the constructor, which ties each module instance to one screen.
   */
  private MainView view;

  public MainModule(MainView view) {
    this.view = view;
  }

  @Provides MainPresenter provideMainPresenter(Bus bus, InteractorExecutor executor,
      LoadGesturesInteractor loadGesturesInteractor,
      DeleteGestureInteractor deleteGestureInteractor,
      DeleteAllGesturesInteractor deleteAllGesturesInteractor, SyncUpInteractor syncUpInteractor,
      SyncDownInteractor syncDownInteractor, BatchOffersController batchOffersController,
      Lazy<ScriptConfigurationConverter> scriptConfigurationConverter) {
    // Each call builds a new presenter. The view is the last argument, after the interactors and
    // the Lazy converter.
    return new MainPresenter(bus, executor, loadGesturesInteractor, deleteGestureInteractor,
        deleteAllGesturesInteractor, syncUpInteractor, syncDownInteractor, batchOffersController,
        scriptConfigurationConverter, view);
  }

  /**
   * The view also receives the offers Batch redeems automatically.
   */
  @Provides BatchOffersController provideBatchOffersController(Application application,
      CustomSharedPreferences preferences) {
    // The controller gets the same view instance as the presenter.
    return new BatchOffersController(application, preferences, view);
  }
}
