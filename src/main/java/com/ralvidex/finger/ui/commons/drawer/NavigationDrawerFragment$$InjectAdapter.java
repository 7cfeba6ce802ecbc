/*
 * Dagger 1 members injector and provider for NavigationDrawerFragment. attach looks up the
 * presenter binding and the BaseDrawerFragment members binding from the linker. getDependencies
 * reports both as members-injection needs. injectMembers then assigns the presenter and hands the
 * object to the supertype binding. attach must run before get or injectMembers, or the binding
 * fields are still null.
 */
package com.ralvidex.finger.ui.commons.drawer;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding representing fields to inject on
 * instances of {@link NavigationDrawerFragment}.  This binding also
 * has reference to the injectable bindings for supertype members.
 *
 * Generated code - do not modify!
 */
public final class NavigationDrawerFragment$$InjectAdapter extends Binding<NavigationDrawerFragment> implements MembersInjector<NavigationDrawerFragment>, Provider<NavigationDrawerFragment> {
  private Binding<NavigationDrawerPresenter> navigationDrawerPresenter;
  private Binding<BaseDrawerFragment> supertype;

  /**
   * Creates a binding for field injections.
   */
  public NavigationDrawerFragment$$InjectAdapter() {
    super("com.ralvidex.finger.ui.commons.drawer.NavigationDrawerFragment", "members/com.ralvidex.finger.ui.commons.drawer.NavigationDrawerFragment", false, NavigationDrawerFragment.class);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    // The lookup is by key. The key resolves to the module's provides binding, and it is reported
    // as required by the fragment.
    navigationDrawerPresenter = (Binding<NavigationDrawerPresenter>)linker.requestBinding("com.ralvidex.finger.ui.commons.drawer.NavigationDrawerPresenter", NavigationDrawerFragment.class, getClass().getClassLoader());
    // The last two arguments make the request lenient, so it succeeds even if BaseDrawerFragment
    // has no injected fields of its own.
    supertype = (Binding<BaseDrawerFragment>)linker.requestBinding("members/com.ralvidex.finger.ui.commons.drawer.BaseDrawerFragment", NavigationDrawerFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both bindings are needed only for field injection. Constructing the fragment needs nothing,
    // because it uses the no-argument constructor.
    injectMembersBindings.add(navigationDrawerPresenter);
    injectMembersBindings.add(supertype);
  }

  @Override
  public NavigationDrawerFragment get() {
    NavigationDrawerFragment result = new NavigationDrawerFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(NavigationDrawerFragment object) {
    // The subclass field is set first, then the supertype's fields are filled on the same object.
    object.navigationDrawerPresenter = navigationDrawerPresenter.get();
    supertype.injectMembers(object);
  }

}
