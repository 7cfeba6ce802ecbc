/*
 * Describes the tutorial module to Dagger at run time. It lists the injectable member keys of the
 * two tutorial activities, declares no static injections or includes, and builds fresh module
 * instances on request.
 */
package com.ralvidex.finger.ui.tutorials;

import dagger.internal.ModuleAdapter;

public final class BaseTutorialModule$$ModuleAdapter extends ModuleAdapter {
  private static final String[] INJECTS =
      new String[] {
          "members/com.ralvidex.finger.ui.tutorials.main_tutorial.MainTutorialActivity",
          "members/com.ralvidex.finger.ui.tutorials.create_your_gestures_tutorial.CreateGestureTutorialActivity",
      };
  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] {
  };
  private static final Class<?>[] INCLUDES = new Class<?>[] {
  };

  public BaseTutorialModule$$ModuleAdapter() {
    // The false flag and the two true flags follow the module's annotation: the module does not
    // override, is complete, and is a library.
    super(com.ralvidex.finger.ui.tutorials.BaseTutorialModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  @Override
  public final Object newModule() {
    return new BaseTutorialModule();
  }
}
