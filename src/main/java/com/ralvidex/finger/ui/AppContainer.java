package com.ralvidex.finger.ui;

import android.app.Activity;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * Root application container (abstraction that allows the switch between different types of container without affecting the rest).
 */
public interface AppContainer {

	/**
	 * The default app container.
	 */
	AppContainer DEFAULT = new AppContainer() {

		@Override
		public ViewGroup getContentView(Activity app) {

			// android.R.id.content is the framework frame that holds the layout passed to
			// setContentView.
			return ButterKnife.findById(app, android.R.id.content);
		}
	};

	/**
	 * Gets the content view of the given activity.
	 */
	ViewGroup getContentView(Activity app);
}
