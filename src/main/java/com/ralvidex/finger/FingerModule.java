package com.ralvidex.finger;

import android.app.Application;

import com.ralvidex.finger.data.DataModule;
import com.ralvidex.finger.ui.UIModule;
import com.ralvidex.finger.utils.PlayServicesAvailabilityChecker;
import com.ralvidex.finger.utils.shared_preferences_utils.CustomSharedPreferences;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * The type Finger module.
 */
@Module(injects = FingerApplication.class, library = true, includes = {DataModule.class, UIModule.class})
public final class FingerModule {

    private final FingerApplication application;

    /**
     * Instantiates a new Finger module.
     *
     * @param application the application
     */
    public FingerModule(FingerApplication application) {
        // Dagger also calls this module's provider methods for the includes DataModule and
        // UIModule, which supply CustomSharedPreferences.
        this.application = application;
    }

    /**
     * Provide application application.
     *
     * @return the application
     */
    @Provides
    @Singleton
    final Application provideApplication() {
        // Binds the Application type to this same instance for the whole graph.
        return application;
    }

    /**
     * Provide play services availability checker play services availability checker.
     *
     * @return the play services availability checker
     */
    @Provides
    @Singleton
    final PlayServicesAvailabilityChecker providePlayServicesAvailabilityChecker() {
        return new PlayServicesAvailabilityChecker();
    }

    /**
     * Provide script configuration converter script configuration converter.
     *
     * @param sharedPreferences the shared preferences
     *
     * @return the script configuration converter
     */
    @Provides
    @Singleton
    final ScriptConfigurationConverter provideScriptConfigurationConverter(CustomSharedPreferences sharedPreferences) {
        // Passes the application context, so the converter never holds an Activity. The
        // preferences argument is resolved by the graph.
        return new ScriptConfigurationConverter(application.getApplicationContext(), sharedPreferences);
    }
}
