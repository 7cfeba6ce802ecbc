/*
 * Common contract for the version-specific helpers that set a view's system UI mode and its
 * background.
 */
package com.ralvidex.finger.utils.helper_util;

import android.graphics.drawable.Drawable;
import android.view.View;

public interface IHelperUtil {

    void setDefaultSystemUi(final View view);

    void setImmersiveMode(final View view);

    void setBackgroundDrawable(final View view, final Drawable background);
}
