package com.ralvidex.finger.ui.commons;

import dagger.Module;

/**
 * Parent named by the addsTo of activity modules whose activity graph is built by
 * ActivityInjector. It binds nothing; the bindings come from the graph it is added to.
 */
@Module(library = true, complete = false)
public class EmptyModule {
}
