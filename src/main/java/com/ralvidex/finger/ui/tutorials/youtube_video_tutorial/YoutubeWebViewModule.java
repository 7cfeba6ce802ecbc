/*
 * Declares a module, added on top of EmptyModule, that only permits injecting
 * YoutubeWebViewActivity.
 */
package com.ralvidex.finger.ui.tutorials.youtube_video_tutorial;

import com.ralvidex.finger.ui.commons.EmptyModule;

import dagger.Module;

@Module(
    injects = YoutubeWebViewActivity.class,
    addsTo = EmptyModule.class,
    library = true
)
public class YoutubeWebViewModule {

}
