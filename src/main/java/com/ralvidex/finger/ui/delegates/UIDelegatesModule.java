/*
 * Builds the delegate from an Activity that another module must supply, since complete is false.
 * @Singleton keeps one delegate per graph.
 */
package com.ralvidex.finger.ui.delegates;

import android.app.Activity;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module (complete = false, library = true)
public class UIDelegatesModule {

  @Provides @Singleton ChangeActionFragmentDelegate provideChangeActionFragmentDelegate(Activity activity) {
    return new ChangeActionFragmentDelegate(activity);
  }
}
