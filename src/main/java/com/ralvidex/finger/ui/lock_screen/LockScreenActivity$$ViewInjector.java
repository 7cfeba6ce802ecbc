/*
 * Binds LockScreenActivity's view fields from whichever lock layout was inflated, and reset clears
 * all four fields again.
 */
package com.ralvidex.finger.ui.lock_screen;

import android.view.View;

import butterknife.ButterKnife;

import com.ralvidex.finger.R;

public class LockScreenActivity$$ViewInjector<T extends LockScreenActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The overlay and container are looked up as required, so a layout lacking either fails
        // here rather than later in onCreate.
        view = finder.findRequiredView(source, R.id.gestures_overlay, "field 'gesturesOverlay'");
        target.gesturesOverlay = finder.castView(view, R.id.gestures_overlay, "field 'gesturesOverlay'");
        view = finder.findRequiredView(source, R.id.container, "field 'container'");
        target.container = finder.castView(view, R.id.container, "field 'container'");
        // The unlock and indicator views are optional: a layout without them leaves these fields
        // null, which onCreate checks before wiring swipe-to-unlock.
        view = finder.findOptionalView(source, R.id.unlock, null);
        target.unlockView = finder.castView(view, R.id.unlock, "field 'unlockView'");
        view = finder.findOptionalView(source, R.id.lock_indicator, null);
        target.circleView = finder.castView(view, R.id.lock_indicator, "field 'circleView'");
    }

    @Override
    public void reset(final T target) {
        target.gesturesOverlay = null;
        target.container = null;
        target.unlockView = null;
        target.circleView = null;
    }
}
