/*
 * Registers UIRecyclerStandalonesModule with Dagger 1 at runtime. newModule creates the module,
 * and getBindings contributes one provides binding, keyed by the full generic type string of
 * RecyclerStandalone<ActionData>. That binding's get method delegates to
 * provideChangeActionFragmentDelegate. The injects, static-injection and include arrays are empty,
 * so the module brings in no other types or modules.
 */
package com.ralvidex.finger.ui.commons.recycler_standalones;

import com.ralvidex.easyrecycleradapters.RecyclerStandalone;
import com.ralvidex.finger.data.ActionData;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

public final class UIRecyclerStandalonesModule$$ModuleAdapter extends ModuleAdapter<UIRecyclerStandalonesModule> {
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = {
  };
  private static final Class<?>[] INCLUDES = {
  };

  public UIRecyclerStandalonesModule$$ModuleAdapter() {
    // The flags match the module annotation: incomplete, so its bindings may depend on ones
    // supplied by another module, and library, so bindings nobody injects are not reported.
    super(UIRecyclerStandalonesModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, false /*complete*/, true /*library*/);
  }

  @Override public UIRecyclerStandalonesModule newModule() {
    return new UIRecyclerStandalonesModule();
  }

  @Override public void getBindings(BindingsGroup map, UIRecyclerStandalonesModule module) {
    map.contributeProvidesBinding("com.ralvidex.easyrecycleradapters.RecyclerStandalone<com.ralvidex.finger.data.ActionData>", new ProvideChangeActionFragmentDelegateProvidesAdapter(module));
  }

  /**
   * @see UIRecyclerStandalonesModule#provideChangeActionFragmentDelegate()
   */
  public static final class ProvideChangeActionFragmentDelegateProvidesAdapter extends ProvidesBinding<RecyclerStandalone<ActionData>> implements Provider<RecyclerStandalone<ActionData>> {
    private final UIRecyclerStandalonesModule module;

    public ProvideChangeActionFragmentDelegateProvidesAdapter(UIRecyclerStandalonesModule module) {
      // The second argument, false, marks the binding as not a singleton, so each get call returns
      // a new RecyclerStandalone.
      super("com.ralvidex.easyrecycleradapters.RecyclerStandalone<com.ralvidex.finger.data.ActionData>", false, "com.ralvidex.finger.ui.commons.recycler_standalones.UIRecyclerStandalonesModule", "provideChangeActionFragmentDelegate");
      this.module = module;
      setLibrary(true);
    }

    @Override public RecyclerStandalone<ActionData> get() {
      return module.provideChangeActionFragmentDelegate();
    }
  }
}
