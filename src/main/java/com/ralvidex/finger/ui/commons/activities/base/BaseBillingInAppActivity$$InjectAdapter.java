package com.ralvidex.finger.ui.commons.activities.base;

import com.ralvidex.finger.utils.inappbilling_utils.customClasses.BillingInApp;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Dagger members injector for {@link BaseBillingInAppActivity}.
 */
public final class BaseBillingInAppActivity$$InjectAdapter extends Binding<BaseBillingInAppActivity> implements MembersInjector<BaseBillingInAppActivity> {
  private Binding<BillingInApp> billingInApp;
  private Binding<SwipeRefreshActivity> supertype;

  public BaseBillingInAppActivity$$InjectAdapter() {
    // Members-only, non-singleton binding. The key must match BaseBillingInAppActivity's full
    // class name.
    super(null, "members/com.ralvidex.finger.ui.commons.activities.base.BaseBillingInAppActivity", false, BaseBillingInAppActivity.class);
  }

  /**
   * {@inheritDoc}
   *
   * <p>This method JUST links dependencies between Adapters.
   */
  @Override
  public final void attach(Linker linker) {
    billingInApp = (Binding<BillingInApp>) linker.requestBinding("com.ralvidex.finger.utils.inappbilling_utils.customClasses.BillingInApp", BaseBillingInAppActivity.class, getClass().getClassLoader());
    // Linking the supertype's members key lets SwipeRefreshActivity's fields, and from there the
    // rest of the chain, be injected.
    supertype = (Binding<SwipeRefreshActivity>) linker.requestBinding("members/com.ralvidex.finger.ui.commons.activities.base.SwipeRefreshActivity", BaseBillingInAppActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * {@inheritDoc}
   *
   * <p>This method JUST populates the Set of transitive
   * dependencies of this Binding.
   */
  @Override
  public final void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both are member-injection dependencies.
    injectMembersBindings.add(billingInApp);
    injectMembersBindings.add(supertype);
  }

  /**
   * {@inheritDoc}
   *
   * <p>This method copies injectable values from the Binding to members fields.
   */
  @Override
  public final void injectMembers(BaseBillingInAppActivity object) {
    // billingInApp is set before the superclass fields.
    object.billingInApp = billingInApp.get();
    supertype.injectMembers(object);
  }

}
