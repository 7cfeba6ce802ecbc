/*
 * Describes AboutUsAndSocialModule to the injection runtime: it injects only the activity's
 * members, has no static injections or includes, and creates new module instances on request.
 */
package com.ralvidex.finger.ui.about_us_and_social;

import dagger.internal.ModuleAdapter;

/**
 * A manifest of {@code @Provides} methods for {@link AboutUsAndSocialModule}.
 */
public final class AboutUsAndSocialModule$$ModuleAdapter extends ModuleAdapter<AboutUsAndSocialModule> {
  private static final String[] INJECTS = { "members/com.ralvidex.finger.ui.about_us_and_social.AboutUsAndSocialActivity", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public AboutUsAndSocialModule$$ModuleAdapter() {
    // Passes the injects list, no overrides and no includes, with the complete and library flags
    // both set.
    super(AboutUsAndSocialModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  @Override
  public AboutUsAndSocialModule newModule() {
    return new AboutUsAndSocialModule();
  }
}
