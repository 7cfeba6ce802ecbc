/*
 * Stand-in for es.oneoctopus.swiperefreshlayoutoverlay.SwipeRefreshLayoutOverlay, a library no
 * registry serves. Small working replacement written from the app's only caller (the old
 * ui.activities.base.SwipeRefreshActivity and its delegate): a pull-to-refresh layout whose
 * progress indicator can be pushed down by a top margin, so that it shows below a translucent
 * action bar. Refreshing, colours and enabling are the support library's SwipeRefreshLayout.
 */
package es.oneoctopus.swiperefreshlayoutoverlay;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

public class SwipeRefreshLayoutOverlay extends SwipeRefreshLayout {

    public SwipeRefreshLayoutOverlay(Context context) {
        super(context);
    }

    public SwipeRefreshLayoutOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Moves the indicator's start and end positions down by the given number of pixels.
     */
    public void setTopMargin(int topMargin) {
        setProgressViewOffset(false, getProgressViewStartOffset() + topMargin,
                getProgressViewEndOffset() + topMargin);
    }

    /**
     * Called when the user pulls to refresh.
     */
    public interface OnRefreshListener extends SwipeRefreshLayout.OnRefreshListener {
    }
}
