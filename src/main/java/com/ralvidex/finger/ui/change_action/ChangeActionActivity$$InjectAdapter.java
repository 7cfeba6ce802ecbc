/*
 * Dagger binding for ChangeActionActivity, built from a no-arg constructor plus field injection.
 * attach resolves three bindings: the two injected fields and the members binding of
 * SwipeRefreshActivity. getDependencies then reports them to the graph. get and injectMembers both
 * end in injectInto, so attach must run before either one.
 */
package com.ralvidex.finger.ui.change_action;

import com.ralvidex.finger.ui.animations.AnimationManager;
import com.ralvidex.finger.ui.commons.activities.base.SwipeRefreshActivity;
import com.ralvidex.finger.ui.delegates.ChangeActionFragmentDelegate;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding} of dependencies for the object graph.
 */
public final class ChangeActionActivity$$InjectAdapter extends Binding
        implements MembersInjector, Provider {
    /**
     * These stay null until attach runs; injectInto dereferences all three.
     */
    private Binding<ChangeActionFragmentDelegate> delegate;
    private Binding<AnimationManager> animationManager;
    private Binding<SwipeRefreshActivity> supertype;

    public ChangeActionActivity$$InjectAdapter() {
        // Arguments are the provide key, the members key, a false flag and the class; the members
        // key matches the one listed in ChangeActionModule$$ModuleAdapter.INJECTS.
        super("com.ralvidex.finger.ui.change_action.ChangeActionActivity", "members/com.ralvidex.finger.ui.change_action.ChangeActionActivity", false, ChangeActionActivity.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final void attach(Linker linker) {
        delegate = (Binding<ChangeActionFragmentDelegate>) linker.requestBinding("com.ralvidex.finger.ui.delegates.ChangeActionFragmentDelegate", ChangeActionActivity.class, getClass().getClassLoader());
        animationManager = (Binding<AnimationManager>) linker.requestBinding("com.ralvidex.finger.ui.animations.AnimationManager", ChangeActionActivity.class, getClass().getClassLoader());
        // Uses the members key of the superclass so that injectInto can fill the fields
        // SwipeRefreshActivity declares.
        supertype = (Binding<SwipeRefreshActivity>) linker.requestBinding("members/com.ralvidex.finger.ui.commons.activities.base.SwipeRefreshActivity", ChangeActionActivity.class, getClass().getClassLoader(), false, true);
    }

    /**
     * Used internally to collect dependencies.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final void getDependencies(Set getBindings, Set injectMembersBindings) {
        // All three go into the members set and none into getBindings, because the instance comes
        // from a constructor with no injected parameters.
        injectMembersBindings.add(delegate);
        injectMembersBindings.add(animationManager);
        injectMembersBindings.add(supertype);
    }

    /**
     * Returns the fully injected instance.
     */
    @Override
    public final Object get() {
        // The activity is created with new here and then filled the same way injectMembers fills
        // an existing one.
        ChangeActionActivity result = new ChangeActionActivity();
        injectInto(result);
        return result;
    }

    @Override
    public final void injectMembers(Object object) {
        // A non-ChangeActionActivity argument fails this cast with ClassCastException.
        injectInto((ChangeActionActivity) object);
    }

    /**
     * Injects dependencies into the fields and methods of {@code object}.
     */
    private void injectInto(ChangeActionActivity object) {
        // This class's own fields are set first, then the supertype binding injects the inherited
        // fields into the same object.
        object.delegate = delegate.get();
        object.animationManager = animationManager.get();
        supertype.injectMembers(object);
    }

}
