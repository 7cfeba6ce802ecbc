/*
 * Fills SwipeRefreshActivity's app container and system bar tint manager, then passes the object
 * on to BaseActivity's injector. attach must run before injectMembers, which reads the bindings
 * that attach looks up.
 */
package com.ralvidex.finger.ui.commons.activities.base;

import com.ralvidex.finger.ui.AppContainer;
import com.readystatesoftware.systembartint.SystemBarTintManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Dagger members injector for {@link SwipeRefreshActivity}.
 */
public final class SwipeRefreshActivity$$InjectAdapter extends Binding<SwipeRefreshActivity> implements MembersInjector<SwipeRefreshActivity> {
  /**
   * Feeds SwipeRefreshActivity's own appContainer field, which hides the field of the same name in
   * BaseActivity; BaseActivity's injector fills that one separately.
   */
  private Binding<AppContainer> appContainer;
  private Binding<SystemBarTintManager> systemBarTintManager;
  private Binding<BaseActivity> supertype;

  public SwipeRefreshActivity$$InjectAdapter() {
    super(null, "members/com.ralvidex.finger.ui.commons.activities.base.SwipeRefreshActivity", false, SwipeRefreshActivity.class);
  }

  /**
   * {@inheritDoc}
   *
   * <p>This method JUST links dependencies between Adapters.
   */
  @Override
  public final void attach(Linker linker) {
    appContainer = (Binding<AppContainer>) linker.requestBinding("com.ralvidex.finger.ui.AppContainer", SwipeRefreshActivity.class, getClass().getClassLoader());
    systemBarTintManager = (Binding<SystemBarTintManager>) linker.requestBinding("com.readystatesoftware.systembartint.SystemBarTintManager", SwipeRefreshActivity.class, getClass().getClassLoader());
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.ralvidex.finger.ui.commons.activities.base.BaseActivity", SwipeRefreshActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * {@inheritDoc}
   *
   * <p>This method JUST populates the Set of transitive
   * dependencies of this Binding.
   */
  @Override
  public final void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(appContainer);
    injectMembersBindings.add(systemBarTintManager);
    injectMembersBindings.add(supertype);
  }

  /**
   * {@inheritDoc}
   *
   * <p>This method copies injectable values from the Binding to members fields.
   */
  @Override
  public final void injectMembers(SwipeRefreshActivity object) {
    // The static type here is SwipeRefreshActivity, so this writes the subclass field, not
    // BaseActivity's.
    object.appContainer = appContainer.get();
    object.systemBarTintManager = systemBarTintManager.get();
    // Continues through BaseActivity, BaseShowMessageActivity and BaseInjectableActivity.
    supertype.injectMembers(object);
  }

}
