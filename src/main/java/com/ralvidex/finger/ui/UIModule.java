/*
 * Gives the application graph one HelperUtil per graph, built on the application context rather
 * than on any activity.
 */
package com.ralvidex.finger.ui;

import android.app.Application;

import com.ralvidex.finger.utils.helper_util.HelperUtil;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Application-wide UI dependencies.
 */
@Module(complete = false, library = true)
public final class UIModule {

    @Provides
    @Singleton
    final HelperUtil provideHelperUtil(Application application) {
        return new HelperUtil(application.getApplicationContext());
    }
}
