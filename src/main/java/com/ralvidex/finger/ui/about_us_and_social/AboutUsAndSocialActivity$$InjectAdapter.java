/*
 * Wires AboutUsAndSocialActivity into the injection graph. attach resolves the binding for
 * AnimationManager and the members binding for BaseActivity, and getDependencies reports both as
 * member-injection dependencies. get creates a new activity and injects it. injectMembers sets
 * animationManager and then delegates to the supertype binding so that inherited fields are filled
 * too. attach must run before get or injectMembers, because both bindings stay null until then.
 */
package com.ralvidex.finger.ui.about_us_and_social;

import com.ralvidex.finger.ui.animations.AnimationManager;
import com.ralvidex.finger.ui.commons.activities.base.BaseActivity;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class AboutUsAndSocialActivity$$InjectAdapter extends Binding<AboutUsAndSocialActivity> implements Provider<AboutUsAndSocialActivity>, MembersInjector<AboutUsAndSocialActivity> {
  private Binding<AnimationManager> animationManager;
  private Binding<BaseActivity> supertype;

  public AboutUsAndSocialActivity$$InjectAdapter() {
    // Registers the provider key and the members key for the activity, and marks the binding as
    // not a singleton.
    super("com.ralvidex.finger.ui.about_us_and_social.AboutUsAndSocialActivity", "members/com.ralvidex.finger.ui.about_us_and_social.AboutUsAndSocialActivity", false, AboutUsAndSocialActivity.class);
  }
  @Override
  public void attach(Linker linker) {
    animationManager = (Binding<AnimationManager>) linker.requestBinding("com.ralvidex.finger.ui.animations.AnimationManager", AboutUsAndSocialActivity.class, getClass().getClassLoader());
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.ralvidex.finger.ui.commons.activities.base.BaseActivity", AboutUsAndSocialActivity.class, getClass().getClassLoader(), false, true);
  }
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(animationManager);
    injectMembersBindings.add(supertype);
  }
  @Override
  public AboutUsAndSocialActivity get() {
    AboutUsAndSocialActivity result = new AboutUsAndSocialActivity();
    injectMembers(result);
    return result;
  }
  @Override
  public void injectMembers(AboutUsAndSocialActivity object) {
    object.animationManager = animationManager.get();
    // Runs after the activity's own field is set, so BaseActivity's injected members are filled
    // last.
    supertype.injectMembers(object);
  }
}
