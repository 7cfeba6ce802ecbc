/*
 * Lets the main and create-gesture tutorial activities receive member injection in a graph added
 * to EmptyModule, as a library module with no bindings of its own.
 */
package com.ralvidex.finger.ui.tutorials;

import com.ralvidex.finger.ui.commons.EmptyModule;
import com.ralvidex.finger.ui.tutorials.create_your_gestures_tutorial.CreateGestureTutorialActivity;
import com.ralvidex.finger.ui.tutorials.main_tutorial.MainTutorialActivity;

@dagger.Module (injects = {MainTutorialActivity.class, CreateGestureTutorialActivity.class}, addsTo = EmptyModule.class, library = true)
public class BaseTutorialModule {
}
