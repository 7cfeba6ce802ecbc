/*
 * Dagger module with an unscoped RecyclerStandalone of ActionData binding, so each injection
 * receives a fresh instance.
 */
package com.ralvidex.finger.ui.commons.recycler_standalones;

import com.ralvidex.easyrecycleradapters.RecyclerStandalone;
import com.ralvidex.finger.data.ActionData;

import dagger.Provides;

@dagger.Module(complete = false, library = true)
public class UIRecyclerStandalonesModule {

    @Provides
    RecyclerStandalone<ActionData> provideChangeActionFragmentDelegate() {
        return new RecyclerStandalone<>();
    }
}
