/*
 * Dagger members-injection binding for SwipeRefreshActivity. attach resolves two field bindings
 * and the superclass's members binding through the Linker, and getDependencies reports all three
 * as members-injection dependencies. injectMembers fills appContainer and
 * swipeRefreshActivityDelegate, then hands the same object to the superclass binding. attach must
 * run before injectMembers, because the three binding fields stay null until then.
 */
package com.ralvidex.finger.ui.activities.base;

import com.ralvidex.finger.ui.AppContainer;
import com.ralvidex.finger.ui.commons.activities.base.BaseInjectableActivity;
import com.ralvidex.finger.ui.delegates.SwipeRefreshActivityDelegate;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class SwipeRefreshActivity$$InjectAdapter extends Binding<SwipeRefreshActivity>
    implements MembersInjector<SwipeRefreshActivity> {
  private Binding<AppContainer> appContainer;
  private Binding<SwipeRefreshActivityDelegate> swipeRefreshActivityDelegate;
  private Binding<BaseInjectableActivity> supertype;

  public SwipeRefreshActivity$$InjectAdapter() {
    // The provide key is null and only a "members/" key is given, so this binding injects fields
    // into an existing instance and never constructs one.
    super(null, "members/com.ralvidex.finger.ui.activities.base.SwipeRefreshActivity", false,
        SwipeRefreshActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    appContainer = (Binding<AppContainer>) linker.requestBinding("com.ralvidex.finger.ui.AppContainer", SwipeRefreshActivity.class, getClass().getClassLoader());
    swipeRefreshActivityDelegate = (Binding<SwipeRefreshActivityDelegate>) linker.requestBinding("com.ralvidex.finger.ui.delegates.SwipeRefreshActivityDelegate", SwipeRefreshActivity.class, getClass().getClassLoader());
    supertype = (Binding<BaseInjectableActivity>) linker.requestBinding("members/com.ralvidex.finger.ui.commons.activities.base.BaseInjectableActivity", SwipeRefreshActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings,
      Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(appContainer);
    injectMembersBindings.add(swipeRefreshActivityDelegate);
    injectMembersBindings.add(supertype);
  }

  @Override
  public void injectMembers(SwipeRefreshActivity object) {
    object.appContainer = appContainer.get();
    object.swipeRefreshActivityDelegate = swipeRefreshActivityDelegate.get();
    // Superclass fields are injected last, after this class's own two fields.
    supertype.injectMembers(object);
  }

}
