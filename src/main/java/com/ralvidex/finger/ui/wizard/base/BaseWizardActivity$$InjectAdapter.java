/*
 * A Dagger members binding that fills the injected fields of a BaseWizardActivity. attach first
 * asks the linker for one binding per dependency. getDependencies reports those bindings so the
 * graph can link them. injectMembers then takes an instance from each binding and passes the same
 * object on to the superclass binding. attach must run before injectMembers, because the binding
 * fields start out null.
 */
package com.ralvidex.finger.ui.wizard.base;

import com.ralvidex.finger.ui.animations.AnimationManager;
import com.ralvidex.finger.ui.commons.activities.base.SwipeRefreshActivity;
import com.ralvidex.finger.ui.delegates.ChangeActionFragmentDelegate;
import com.ralvidex.finger.ui.wizard.WizardPresenter;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class BaseWizardActivity$$InjectAdapter extends Binding<BaseWizardActivity> implements MembersInjector<BaseWizardActivity> {
    private Binding<AnimationManager> animationManager;
    private Binding<WizardPresenter> wizardPresenter;
    private Binding<ChangeActionFragmentDelegate> changeActionFragmentDelegate;
    private Binding<SwipeRefreshActivity> supertype;

    public BaseWizardActivity$$InjectAdapter() {
        // No provide key is given, only the members key, and the binding is not a singleton. The
        // activity class is passed as the requester, which is used when reporting errors.
        super(null, "members/com.ralvidex.finger.ui.wizard.base.BaseWizardActivity", false, BaseWizardActivity.class);
    }
    @Override public void attach(Linker linker) {
        // Each key is a plain type name, and the activity class is named as the code that requires
        // it.
        animationManager = (Binding<AnimationManager>) linker.requestBinding("com.ralvidex.finger.ui.animations.AnimationManager", BaseWizardActivity.class, getClass().getClassLoader());
        wizardPresenter = (Binding<WizardPresenter>) linker.requestBinding("com.ralvidex.finger.ui.wizard.WizardPresenter", BaseWizardActivity.class, getClass().getClassLoader());
        changeActionFragmentDelegate = (Binding<ChangeActionFragmentDelegate>) linker.requestBinding("com.ralvidex.finger.ui.delegates.ChangeActionFragmentDelegate", BaseWizardActivity.class, getClass().getClassLoader());
        // SwipeRefreshActivity is requested with mustHaveInjections false, so a superclass without
        // injectable members is accepted.
        supertype = (Binding<SwipeRefreshActivity>) linker.requestBinding("members/com.ralvidex.finger.ui.commons.activities.base.SwipeRefreshActivity", BaseWizardActivity.class, getClass().getClassLoader(), false, true);
    }
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(animationManager);
        injectMembersBindings.add(wizardPresenter);
        injectMembersBindings.add(changeActionFragmentDelegate);
        // The superclass binding is listed as well, so its own dependencies are linked before any
        // injection.
        injectMembersBindings.add(supertype);
    }
    @Override public void injectMembers(BaseWizardActivity object) {
        object.animationManager = animationManager.get();
        object.wizardPresenter = wizardPresenter.get();
        object.changeActionFragmentDelegate = changeActionFragmentDelegate.get();
        // The fields of this class are set first, and then the SwipeRefreshActivity binding
        // injects the inherited fields on the same object.
        supertype.injectMembers(object);
    }
}
