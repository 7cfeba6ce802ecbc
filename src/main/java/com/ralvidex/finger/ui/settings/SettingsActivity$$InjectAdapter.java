package com.ralvidex.finger.ui.settings;

import com.ralvidex.finger.ui.animations.AnimationManager;
import com.ralvidex.finger.ui.commons.activities.base.BaseBillingInAppActivity;
import com.ralvidex.finger.utils.helper_util.HelperUtil;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<SettingsActivity>} implementation which satisfies three duties:
 * <ul>
 * <li>Creates new {@code SettingsActivity} instances when Dagger needs to inject them into fields and parameters typed {@code
 * SettingsActivity}.
 * <li>Injects members of {@code SettingsActivity} requested directly.
 * <li>Injects inherited members of {@code SettingsActivity}'s supertypes.
 * </ul>
 */
public final class SettingsActivity$$InjectAdapter extends Binding<SettingsActivity> implements MembersInjector<SettingsActivity>, Provider<SettingsActivity> {
    private Binding<AnimationManager> animationManager;
    private Binding<HelperUtil> helperUtil;
    private Binding<BaseBillingInAppActivity> supertype;

    public SettingsActivity$$InjectAdapter() {
        // The first key builds instances, the "members/" key only fills fields; NOT_SINGLETON
        // means each get() makes a new activity.
        super("com.ralvidex.finger.ui.settings.SettingsActivity", "members/com.ralvidex.finger.ui.settings.SettingsActivity", NOT_SINGLETON, SettingsActivity.class);
    }

    /**
     * Used internally to link bindings/providers together at run time according to their dependency graph.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
        // Keys are fully qualified class names; moving or renaming a class requires these strings
        // to match.
        animationManager = (Binding<AnimationManager>) linker.requestBinding("com.ralvidex.finger.ui.animations.AnimationManager", SettingsActivity.class, getClass().getClassLoader());
        helperUtil = (Binding<HelperUtil>) linker.requestBinding("com.ralvidex.finger.utils.helper_util.HelperUtil", SettingsActivity.class, getClass().getClassLoader());
        // The supertype is linked by its "members/" key, so only its inherited fields are
        // injected, never a new instance.
        supertype = (Binding<BaseBillingInAppActivity>) linker.requestBinding("members/com.ralvidex.finger.ui.commons.activities.base.BaseBillingInAppActivity", SettingsActivity.class, getClass().getClassLoader(), false, true);
    }

    /**
     * Used internally retrieve dependencies that should be linked at run time according to their dependency graph.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // All three are members bindings; none is needed to construct the activity itself.
        injectMembersBindings.add(animationManager);
        injectMembersBindings.add(helperUtil);
        injectMembersBindings.add(supertype);
    }

    /**
     * Returns a fully-injected instance of {@code SettingsActivity}.
     */
    @Override
    public SettingsActivity get() {
        // Plain constructor call, since the activity has no injected constructor arguments.
        SettingsActivity result = new SettingsActivity();
        injectMembers(result);
        return result;
    }

    /**
     * Injects any {@code @Inject} annotated fields in the given instance.
     */
    @Override
    public void injectMembers(SettingsActivity object) {
        // Fields are written directly, so they must stay non-private; supertype fields are filled
        // after this class's own.
        object.animationManager = animationManager.get();
        object.helperUtil = helperUtil.get();
        supertype.injectMembers(object);
    }

}
