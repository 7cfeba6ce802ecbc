package com.ralvidex.finger.ui.commons.activities.base;

import com.ralvidex.finger.utils.SnackBarManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Dagger members injector for {@link BaseShowMessageActivity}.
 */
public final class BaseShowMessageActivity$$InjectAdapter extends Binding<BaseShowMessageActivity> implements MembersInjector<BaseShowMessageActivity> {
  private Binding<SnackBarManager> snackBarManager;
  private Binding<BaseInjectableActivity> supertype;

  public BaseShowMessageActivity$$InjectAdapter() {
    // Members-only, non-singleton binding keyed by BaseShowMessageActivity's full class name.
    super(null, "members/com.ralvidex.finger.ui.commons.activities.base.BaseShowMessageActivity", false, BaseShowMessageActivity.class);
  }

  /**
   * {@inheritDoc}
   *
   * <p>This method JUST links dependencies between Adapters.
   */
  @Override
  public final void attach(Linker linker) {
    snackBarManager = (Binding<SnackBarManager>) linker.requestBinding("com.ralvidex.finger.utils.SnackBarManager", BaseShowMessageActivity.class, getClass().getClassLoader());
    // BaseInjectableActivity declares no @Inject fields of its own.
    supertype = (Binding<BaseInjectableActivity>) linker.requestBinding("members/com.ralvidex.finger.ui.commons.activities.base.BaseInjectableActivity", BaseShowMessageActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * {@inheritDoc}
   *
   * <p>This method JUST populates the Set of transitive
   * dependencies of this Binding.
   */
  @Override
  public final void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The snack bar manager and the supertype are both member-injection dependencies, not
    // provision arguments.
    injectMembersBindings.add(snackBarManager);
    injectMembersBindings.add(supertype);
  }

  /**
   * {@inheritDoc}
   *
   * <p>This method copies injectable values from the Binding to members fields.
   */
  @Override
  public final void injectMembers(BaseShowMessageActivity object) {
    // Own field first, then the parent class's members.
    object.snackBarManager = snackBarManager.get();
    supertype.injectMembers(object);
  }

}
