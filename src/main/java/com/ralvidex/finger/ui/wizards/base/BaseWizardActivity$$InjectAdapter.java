/*
 * Lets Dagger fill the three @Inject fields of a BaseWizardActivity and then run
 * SwipeRefreshActivity's members injection on the same object. attach must run first: it asks the
 * Linker for one binding per dependency. getDependencies reports those bindings, and injectMembers
 * reads one instance from each into the activity before handing the object to the supertype
 * binding.
 */
package com.ralvidex.finger.ui.wizards.base;

import com.ralvidex.finger.ui.animations.AnimationManager;
import com.ralvidex.finger.ui.commons.activities.base.SwipeRefreshActivity;
import com.ralvidex.finger.ui.delegates.ChangeActionFragmentDelegate;
import com.ralvidex.finger.ui.wizards.WizardPresenter;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class BaseWizardActivity$$InjectAdapter extends Binding<Object> implements MembersInjector<Object> {
  private Binding<AnimationManager> animationManager;
  private Binding<WizardPresenter> presenter;
  private Binding<ChangeActionFragmentDelegate> changeActionDelegate;
  private Binding<SwipeRefreshActivity> supertype;

  /**
   * The null first argument gives this binding no provide key, so it only injects into an existing
   * BaseWizardActivity and never constructs one; NOT_SINGLETON keeps it unscoped.
   */
  public BaseWizardActivity$$InjectAdapter() {
    super(null, "members/com.ralvidex.finger.ui.wizards.base.BaseWizardActivity", NOT_SINGLETON, BaseWizardActivity.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public final void attach(Linker linker) {
    // Each lookup is keyed by the dependency's class name and names BaseWizardActivity as the
    // requester.
    animationManager = (Binding<AnimationManager>) linker.requestBinding("com.ralvidex.finger.ui.animations.AnimationManager", BaseWizardActivity.class, getClass().getClassLoader());
    presenter = (Binding<WizardPresenter>) linker.requestBinding("com.ralvidex.finger.ui.wizards.WizardPresenter", BaseWizardActivity.class, getClass().getClassLoader());
    changeActionDelegate = (Binding<ChangeActionFragmentDelegate>) linker.requestBinding("com.ralvidex.finger.ui.delegates.ChangeActionFragmentDelegate", BaseWizardActivity.class, getClass().getClassLoader());
    // The members/ prefix asks for the supertype's field injector, not for a SwipeRefreshActivity
    // instance.
    supertype = (Binding<SwipeRefreshActivity>) linker.requestBinding("members/com.ralvidex.finger.ui.commons.activities.base.SwipeRefreshActivity", BaseWizardActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public final void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Nothing is needed for construction, so the first set is left untouched.
    injectMembersBindings.add(animationManager);
    injectMembersBindings.add(presenter);
    injectMembersBindings.add(changeActionDelegate);
    injectMembersBindings.add(supertype);
  }

  @Override
  public final void injectMembers(Object object) {
    // Any object that is not a BaseWizardActivity fails this cast with ClassCastException; this
    // class's own fields are set before the supertype binding runs.
    BaseWizardActivity typedObject = (BaseWizardActivity) object;
    typedObject.animationManager = animationManager.get();
    typedObject.presenter = presenter.get();
    typedObject.changeActionDelegate = changeActionDelegate.get();
    supertype.injectMembers(typedObject);
  }
}
