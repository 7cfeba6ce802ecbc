/*
 * Declares an empty module that adds to EmptyModule and lists AboutUsAndSocialActivity as its only
 * injection target.
 */
package com.ralvidex.finger.ui.about_us_and_social;

import com.ralvidex.finger.ui.commons.EmptyModule;

import dagger.Module;

@Module(
	library = true,
	addsTo = EmptyModule.class,
	injects = {
		AboutUsAndSocialActivity.class
	}
)


public class AboutUsAndSocialModule {

}
