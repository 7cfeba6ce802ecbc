/*
 * Describes ActivityModule to the object graph without reflection. The static arrays name the
 * classes it may inject and the module it includes. getBindings registers one binding per provide
 * method, keyed by the fully qualified name of the bound type. Each binding keeps the module
 * instance and forwards get() to the matching provide method, so every object comes from the
 * ActivityModule that ActivityInjector built with the current activity.
 */
package com.ralvidex.finger.ui;

import android.app.Activity;

import com.ralvidex.finger.ui.animations.AnimationManager;
import com.ralvidex.finger.ui.delegates.UIDelegatesModule;
import com.ralvidex.finger.utils.BarTintManager;
import com.ralvidex.finger.utils.SnackBarManager;
import com.readystatesoftware.systembartint.SystemBarTintManager;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * Dagger adapter for {@link ActivityModule}.
 */
public final class ActivityModule$$ModuleAdapter extends ModuleAdapter<ActivityModule> {
  /**
   * Keys with the "members/" prefix name classes whose fields the graph may inject. They must
   * match the injects list of ActivityModule, so a renamed or moved class needs its string changed
   * here too.
   */
  private static final String[] INJECTS = {
      "members/com.ralvidex.finger.ui.commons.activities.base.BaseInjectableActivity",
      "members/com.ralvidex.finger.ui.commons.activities.base.BaseShowMessageActivity",
      "members/com.ralvidex.finger.ui.commons.activities.base.BaseActivity",
      "members/com.ralvidex.finger.ui.commons.activities.base.SwipeRefreshActivity", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  /**
   * Including UIDelegatesModule makes its bindings part of every activity graph built from this
   * module.
   */
  private static final Class<?>[] INCLUDES = { UIDelegatesModule.class, };

  public ActivityModule$$ModuleAdapter() {
    // The arguments after INCLUDES say the module overrides nothing, is complete and is a library.
    // There is no newModule override because ActivityModule has no no-argument constructor, so the
    // graph uses the instance passed to it.
    super(ActivityModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  @Override
  public final void getBindings(BindingsGroup map, ActivityModule module) {
    // Each key string must equal the return type name of its provide method; a mismatched key
    // leaves that type unbound for injection.
    map.contributeProvidesBinding("android.app.Activity", new ProvideActivityProvidesAdapter(module));
    map.contributeProvidesBinding("com.ralvidex.finger.ui.animations.AnimationManager", new ProvideAnimationManagerProvidesAdapter(module));
    map.contributeProvidesBinding("com.ralvidex.finger.ui.AppContainer", new ProvideAppContainerProvidesAdapter(module));
    map.contributeProvidesBinding("com.ralvidex.finger.utils.BarTintManager", new ProvideBarTintManagerProvidesAdapter(module));
    map.contributeProvidesBinding("com.ralvidex.finger.utils.SnackBarManager", new ProvideSnackBarManagerProvidesAdapter(module));
    map.contributeProvidesBinding("com.readystatesoftware.systembartint.SystemBarTintManager", new ProvideSystemBarTintManagerProvidesAdapter(module));
  }

  /**
   * There is no attach or getDependencies here because provideActivity takes no parameters; the
   * other adapters below follow the same shape.
   */
  public static final class ProvideActivityProvidesAdapter extends ProvidesBinding<Activity>
      implements Provider<Activity> {
    private final ActivityModule module;

    public ProvideActivityProvidesAdapter(ActivityModule module) {
      // The true argument marks the binding as a singleton, matching @Singleton, so the provide
      // method runs once per activity graph.
      super("android.app.Activity", true, "com.ralvidex.finger.ui.ActivityModule", "provideActivity");
      this.module = module;
      // Marks the binding as a library binding, so graph validation does not report it as unused
      // when nothing injects it.
      setLibrary(true);
    }

    @Override
    public Activity get() {
      return module.provideActivity();
    }
  }

  public static final class ProvideAnimationManagerProvidesAdapter extends ProvidesBinding<AnimationManager>
      implements Provider<AnimationManager> {
    private final ActivityModule module;

    public ProvideAnimationManagerProvidesAdapter(ActivityModule module) {
      super("com.ralvidex.finger.ui.animations.AnimationManager", true, "com.ralvidex.finger.ui.ActivityModule", "provideAnimationManager");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public AnimationManager get() {
      return module.provideAnimationManager();
    }
  }

  public static final class ProvideAppContainerProvidesAdapter extends ProvidesBinding<AppContainer>
      implements Provider<AppContainer> {
    private final ActivityModule module;

    public ProvideAppContainerProvidesAdapter(ActivityModule module) {
      super("com.ralvidex.finger.ui.AppContainer", true, "com.ralvidex.finger.ui.ActivityModule", "provideAppContainer");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public AppContainer get() {
      return module.provideAppContainer();
    }
  }

  public static final class ProvideBarTintManagerProvidesAdapter extends ProvidesBinding<BarTintManager>
      implements Provider<BarTintManager> {
    private final ActivityModule module;

    public ProvideBarTintManagerProvidesAdapter(ActivityModule module) {
      super("com.ralvidex.finger.utils.BarTintManager", true, "com.ralvidex.finger.ui.ActivityModule", "provideBarTintManager");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public BarTintManager get() {
      return module.provideBarTintManager();
    }
  }

  public static final class ProvideSnackBarManagerProvidesAdapter extends ProvidesBinding<SnackBarManager>
      implements Provider<SnackBarManager> {
    private final ActivityModule module;

    public ProvideSnackBarManagerProvidesAdapter(ActivityModule module) {
      super("com.ralvidex.finger.utils.SnackBarManager", true, "com.ralvidex.finger.ui.ActivityModule", "provideSnackBarManager");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public SnackBarManager get() {
      return module.provideSnackBarManager();
    }
  }

  public static final class ProvideSystemBarTintManagerProvidesAdapter extends ProvidesBinding<SystemBarTintManager>
      implements Provider<SystemBarTintManager> {
    private final ActivityModule module;

    public ProvideSystemBarTintManagerProvidesAdapter(ActivityModule module) {
      super("com.readystatesoftware.systembartint.SystemBarTintManager", true, "com.ralvidex.finger.ui.ActivityModule", "provideSystemBarTintManager");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public SystemBarTintManager get() {
      return module.provideSystemBarTintManager();
    }
  }
}
