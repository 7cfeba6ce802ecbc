/*
 * Supplies LockScreenActivity instances and fills their injected fields through Dagger's binding
 * model. attach must run first: it asks the Linker for bindings for the overlay presenter, the
 * helper utility and the members of BaseShowMessageActivity, and stores them in fields. get and
 * injectMembers both go through injectFields, which reads those fields, so calling either before
 * attach fails on null bindings. getDependencies reports all three bindings as members-injection
 * dependencies and none as construction dependencies.
 */
package com.ralvidex.finger.ui.lock_screen;

import com.ralvidex.finger.ui.commons.activities.base.BaseShowMessageActivity;
import com.ralvidex.finger.ui.overlay.OverlayPresenter;
import com.ralvidex.finger.utils.helper_util.HelperUtil;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class LockScreenActivity$$InjectAdapter
        extends Binding<LockScreenActivity>
        implements Provider<LockScreenActivity>, MembersInjector<LockScreenActivity> {
    private Binding<OverlayPresenter> presenterBinding;
    private Binding<HelperUtil> helperUtilBinding;
    private Binding<BaseShowMessageActivity> baseActivityBinding;

    @Override
    public final LockScreenActivity get() {
        LockScreenActivity lockScreenActivity = new LockScreenActivity();
        injectFields(lockScreenActivity);
        return lockScreenActivity;
    }

    @Override
    public final void injectMembers(LockScreenActivity object) {
        injectFields(object);
    }

    public LockScreenActivity$$InjectAdapter() {
        // The two keys let one adapter answer both requests for the activity itself and
        // members-only requests; false marks the binding as not a singleton, which matches get
        // building a new activity on every call.
        super("com.ralvidex.finger.ui.lock_screen.LockScreenActivity", "members/com.ralvidex.finger.ui.lock_screen.LockScreenActivity", false, LockScreenActivity.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void attach(Linker linker) {
        this.presenterBinding = (Binding<OverlayPresenter>) linker.requestBinding("com.ralvidex.finger.ui.overlay.OverlayPresenter", LockScreenActivity.class, getClass().getClassLoader());
        this.helperUtilBinding = (Binding<HelperUtil>) linker.requestBinding("com.ralvidex.finger.utils.helper_util.HelperUtil", LockScreenActivity.class, getClass().getClassLoader());
        // The superclass is requested by its members key, so only its field injection is delegated
        // here, not its construction.
        this.baseActivityBinding = (Binding<BaseShowMessageActivity>) linker.requestBinding("members/com.ralvidex.finger.ui.commons.activities.base.BaseShowMessageActivity", LockScreenActivity.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public final void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(this.presenterBinding);
        injectMembersBindings.add(this.helperUtilBinding);
        injectMembersBindings.add(this.baseActivityBinding);
    }

    private void injectFields(LockScreenActivity object) {
        object.overlayPresenter = this.presenterBinding.get();
        object.helperUtil = this.helperUtilBinding.get();
        // Superclass members are injected after this class's own two fields are set.
        this.baseActivityBinding.injectMembers(object);
    }
}
