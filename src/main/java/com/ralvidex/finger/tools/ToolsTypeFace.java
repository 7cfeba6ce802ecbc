/*
 * Loads the medium and regular font files bundled in the app's assets. Each call builds a new
 * Typeface from its asset path through one private helper.
 */
package com.ralvidex.finger.tools;

import android.content.Context;
import android.graphics.Typeface;

public class ToolsTypeFace extends Tools {

	public static Typeface loadRobotoMedium(Context context) {
		return loadTypeface(context, "fonts/Roboto-Medium.ttf");
	}

	public static Typeface loadRobotoRegular(Context context) {
		return loadTypeface(context, "fonts/Roboto-Regular.ttf");
	}

	private static Typeface loadTypeface(Context context, String path) {
		return Typeface.createFromAsset(context.getAssets(), path);
	}

}
