package com.ralvidex.finger.ui.overlay;

import com.ralvidex.finger.ui.commons.activities.base.BaseActivity;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Binding that creates {@link OverlayActivity} instances and injects their members.
 */
public final class OverlayActivity$$InjectAdapter extends Binding<OverlayActivity>
    implements Provider<OverlayActivity>, MembersInjector<OverlayActivity> {
  /**
   * Both are null until attach runs. get and injectMembers dereference them, so they need attach
   * first.
   */
  private Binding<OverlayPresenter> presenter;
  private Binding<BaseActivity> supertype;

  public OverlayActivity$$InjectAdapter() {
    super("com.ralvidex.finger.ui.overlay.OverlayActivity",
        "members/com.ralvidex.finger.ui.overlay.OverlayActivity", false,
        OverlayActivity.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   *  according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    // The key without the "members/" prefix asks for a provided OverlayPresenter. The "members/"
    // key below asks only for BaseActivity's field injection.
    presenter = (Binding<OverlayPresenter>) linker.requestBinding(
        "com.ralvidex.finger.ui.overlay.OverlayPresenter", OverlayActivity.class,
        getClass().getClassLoader());
    supertype = (Binding<BaseActivity>) linker.requestBinding(
        "members/com.ralvidex.finger.ui.commons.activities.base.BaseActivity",
        OverlayActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Add the transitive dependencies of the field/parameter bindings to the dependencies set.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings,
      Set<Binding<?>> injectMembersBindings) {
    // Both are member injections, not constructor arguments, so getBindings stays empty.
    injectMembersBindings.add(presenter);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns the fully constructed instance with all its fields injected.
   */
  @Override public OverlayActivity get() {
    OverlayActivity result = new OverlayActivity();
    injectMembers(result);
    return result;
  }

  /**
   * Injects the presenter and the members of the supertype into the given instance.
   */
  @Override public void injectMembers(OverlayActivity object) {
    // The presenter is set before the supertype's members are injected.
    object.presenter = presenter.get();
    supertype.injectMembers(object);
  }
}
