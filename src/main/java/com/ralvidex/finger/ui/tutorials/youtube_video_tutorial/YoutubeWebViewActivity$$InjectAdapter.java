/*
 * Builds YoutubeWebViewActivity instances and fills their injected fields for the Dagger object
 * graph. The linker first calls attach to resolve the AnimationManager binding and the
 * BaseActivity members binding. getDependencies then reports both as injection-time dependencies.
 * get and injectMembers read those two binding fields, so they may only run after attach.
 */
package com.ralvidex.finger.ui.tutorials.youtube_video_tutorial;

import com.ralvidex.finger.ui.animations.AnimationManager;
import com.ralvidex.finger.ui.commons.activities.base.BaseActivity;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger binding that creates YoutubeWebViewActivity and injects its members.
 */
public final class YoutubeWebViewActivity$$InjectAdapter extends Binding<YoutubeWebViewActivity>
    implements MembersInjector<YoutubeWebViewActivity>, Provider<YoutubeWebViewActivity> {
  private Binding<AnimationManager> animationManagerBinding;
  private Binding<BaseActivity> baseActivityBinding;

  public YoutubeWebViewActivity$$InjectAdapter() {
    // The false argument marks the binding as not singleton, so each get() call yields a fresh
    // activity.
    super("com.ralvidex.finger.ui.tutorials.youtube_video_tutorial.YoutubeWebViewActivity",
        "members/com.ralvidex.finger.ui.tutorials.youtube_video_tutorial.YoutubeWebViewActivity",
        false, YoutubeWebViewActivity.class);
  }

  @Override public void attach(Linker linker) {
    animationManagerBinding =
        (Binding<AnimationManager>) linker.requestBinding("com.ralvidex.finger.ui.animations.AnimationManager", YoutubeWebViewActivity.class,
            getClass().getClassLoader());
    baseActivityBinding =
        (Binding<BaseActivity>) linker.requestBinding("members/com.ralvidex.finger.ui.commons.activities.base.BaseActivity", YoutubeWebViewActivity.class,
            getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectBindings) {
    injectBindings.add(animationManagerBinding);
    injectBindings.add(baseActivityBinding);
  }

  @Override public YoutubeWebViewActivity get() {
    YoutubeWebViewActivity result = new YoutubeWebViewActivity();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(YoutubeWebViewActivity object) {
    object.animationManager = animationManagerBinding.get();
    // Inherited fields are injected by delegating to the superclass binding after this class's own
    // field is set.
    baseActivityBinding.injectMembers(object);
  }
}
