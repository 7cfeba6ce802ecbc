/*
 * Registers YoutubeWebViewModule with the Dagger runtime and declares YoutubeWebViewActivity's
 * members as its only injectable key.
 */
package com.ralvidex.finger.ui.tutorials.youtube_video_tutorial;

import dagger.internal.ModuleAdapter;

/**
 * Dagger module adapter for YoutubeWebViewModule.
 */
public final class YoutubeWebViewModule$$ModuleAdapter
    extends ModuleAdapter<YoutubeWebViewModule> {
  private static final String[] INJECTS = { "members/com.ralvidex.finger.ui.tutorials.youtube_video_tutorial.YoutubeWebViewActivity" };
  private static final Class<?>[] STATIC_INJECTIONS = {};
  private static final Class<?>[] INCLUDES = {};

  public YoutubeWebViewModule$$ModuleAdapter() {
    // The trailing flags say the module does not override other bindings, is complete, and is a
    // library module.
    super(YoutubeWebViewModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  @Override public YoutubeWebViewModule newModule() {
    return new YoutubeWebViewModule();
  }
}
