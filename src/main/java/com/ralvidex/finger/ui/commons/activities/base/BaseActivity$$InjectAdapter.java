/*
 * Fills BaseActivity's three injected fields and then hands the same object to its superclass's
 * injector. The linker calls attach first, which looks up a binding for each field by its fully
 * qualified type name. Only after that can injectMembers run, because it calls get on those
 * bindings.
 */
package com.ralvidex.finger.ui.commons.activities.base;

import com.ralvidex.finger.ui.AppContainer;
import com.ralvidex.finger.utils.BarTintManager;
import com.ralvidex.finger.utils.helper_util.HelperUtil;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Dagger members injector for {@link BaseActivity}.
 */
public final class BaseActivity$$InjectAdapter extends Binding<BaseActivity> implements MembersInjector<BaseActivity> {
  private Binding<BarTintManager> barTintManager;
  private Binding<HelperUtil> helperUtil;
  private Binding<AppContainer> appContainer;
  /**
   * Members injector for BaseShowMessageActivity, used to carry injection up the class hierarchy.
   */
  private Binding<BaseShowMessageActivity> supertype;

  public BaseActivity$$InjectAdapter() {
    // There is no provide key because this binding only injects members. The key string must match
    // the class's full name, so moving or renaming BaseActivity means updating it.
    super(null, "members/com.ralvidex.finger.ui.commons.activities.base.BaseActivity", false, BaseActivity.class);
  }

  /**
   * {@inheritDoc}
   *
   * <p>This method JUST links dependencies between Adapters.
   */
  @Override
  public final void attach(Linker linker) {
    barTintManager = (Binding<BarTintManager>) linker.requestBinding("com.ralvidex.finger.utils.BarTintManager", BaseActivity.class, getClass().getClassLoader());
    helperUtil = (Binding<HelperUtil>) linker.requestBinding("com.ralvidex.finger.utils.helper_util.HelperUtil", BaseActivity.class, getClass().getClassLoader());
    appContainer = (Binding<AppContainer>) linker.requestBinding("com.ralvidex.finger.ui.AppContainer", BaseActivity.class, getClass().getClassLoader());
    // The extra flags let the superclass members binding link even when that class has no injected
    // fields of its own.
    supertype = (Binding<BaseShowMessageActivity>) linker.requestBinding("members/com.ralvidex.finger.ui.commons.activities.base.BaseShowMessageActivity", BaseActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * {@inheritDoc}
   *
   * <p>This method JUST populates the Set of transitive
   * dependencies of this Binding.
   */
  @Override
  public final void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The fields are injected members rather than provision parameters, so every binding is
    // reported here.
    injectMembersBindings.add(barTintManager);
    injectMembersBindings.add(helperUtil);
    injectMembersBindings.add(appContainer);
    injectMembersBindings.add(supertype);
  }

  /**
   * {@inheritDoc}
   *
   * <p>This method copies injectable values from the Binding to members fields.
   */
  @Override
  public final void injectMembers(BaseActivity object) {
    object.barTintManager = barTintManager.get();
    object.helperUtil = helperUtil.get();
    object.appContainer = appContainer.get();
    // This class's fields are set first, then the superclass chain up to BaseInjectableActivity
    // fills its own.
    supertype.injectMembers(object);
  }

}
