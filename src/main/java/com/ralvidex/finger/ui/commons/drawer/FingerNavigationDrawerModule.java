/*
 * Dagger 1 module added onto ActivityModule's graph. It allows NavigationDrawerFragment to be
 * injected and supplies a new, unscoped NavigationDrawerPresenter on every request.
 */
package com.ralvidex.finger.ui.commons.drawer;

import com.ralvidex.finger.ui.ActivityModule;

import dagger.Module;
import dagger.Provides;

@Module (
        addsTo = ActivityModule.class,
        injects = {
                NavigationDrawerFragment.class
        },
        library = true
)
public class FingerNavigationDrawerModule {

    @Provides
    NavigationDrawerPresenter provideNavigationDrawerPresenter() {
        return new NavigationDrawerPresenter();
    }

}
