/*
 * Dagger adapter for ChangeActionModule: it names ChangeActionActivity's members key as the only
 * injection target and creates module instances.
 */
package com.ralvidex.finger.ui.change_action;

import dagger.internal.ModuleAdapter;

/**
 * A manager of modules and provides injectable bindings.
 */
public final class ChangeActionModule$$ModuleAdapter extends ModuleAdapter {
    /**
     * Must match the members key used by ChangeActionActivity$$InjectAdapter.
     */
    private static final String[] INJECTS = {
        "members/com.ralvidex.finger.ui.change_action.ChangeActionActivity",
    };
    private static final Class<?>[] STATIC_INJECTIONS = {  };
    /**
     * Empty, so this module includes no other modules.
     */
    private static final Class<?>[] INCLUDES = {  };

    public ChangeActionModule$$ModuleAdapter() {
        super(ChangeActionModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
    }

    @Override
    public final Object newModule() {
        // Returns a fresh module each call, since the module has no state.
        return new ChangeActionModule();
    }
}
