/*
 * Wraps every subclass layout in a shared swipe-to-refresh container and controls when the pull
 * gesture is allowed. onCreate inflates the container into the app content view, and
 * setContentView then places subclass layouts inside the swipe layout. onPostCreate sets offsets,
 * colors and this activity as listener, and leaves the gesture off. startRefreshing and
 * stopRefreshing show the spinner and save and restore the gesture's enabled state around it.
 */
package com.ralvidex.finger.ui.commons.activities.base;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;

import com.ralvidex.finger.FingerApplication;
import com.ralvidex.finger.R;
import com.ralvidex.finger.tools.Tools;
import com.ralvidex.finger.ui.AppContainer;
import com.readystatesoftware.systembartint.SystemBarTintManager;

import javax.inject.Inject;

/**
 * Base activity to abstract the swipe refresh functionality of all the app
 */
public abstract class SwipeRefreshActivity extends BaseActivity implements
    SwipeRefreshLayout.OnRefreshListener, RefreshableView {

    @Inject AppContainer appContainer;
    @Inject SystemBarTintManager systemBarTintManager;
    private SwipeRefreshLayout swipeRefreshLayout;
    private ViewGroup contentContainer;
    /**
     * Enabled state of the gesture saved by startRefreshing for stopRefreshing to restore.
     */
    private boolean refreshEnabledBeforeRefreshing;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FingerApplication.getInstance(getApplicationContext());
        contentContainer = appContainer.getContentView(this);
        getLayoutInflater().inflate(R.layout.activity_base_app, contentContainer);
        swipeRefreshLayout = ((SwipeRefreshLayout) contentContainer.findViewById(R.id.swipe_refresh));
        // From here on, contentContainer is the swipe layout, so setContentView must be called
        // after super.onCreate for layouts to land inside it.
        contentContainer = swipeRefreshLayout;
    }

    @Override public void setContentView(int layoutResID) {
        // With a non-null root, inflate attaches the layout and returns the root, so contentView
        // is the swipe layout rather than the new layout.
        final View contentView = getLayoutInflater().inflate(layoutResID, contentContainer);
        setContentView(contentView);
    }

    @Override public void setContentView(View contentView) {setContentView(contentView, contentView.getLayoutParams());}

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The spinner travels from the action bar's height to a third of the screen height; on a
        // 1920-pixel screen that is 640.
        int backgroundStart = Tools.getScreenHeight(getApplicationContext()) / 3;
        int progressStart =
            systemBarTintManager.getConfig().getActionBarHeight();
        boolean animationWithAlpha = true;
        swipeRefreshLayout.setProgressViewOffset(animationWithAlpha, progressStart, backgroundStart);
        swipeRefreshLayout.setOnRefreshListener(this);
        // The gesture starts disabled, and subclasses turn it on with setRefreshEnabled(true).
        setRefreshEnabled(false);
        TypedArray typedArray = getResources().obtainTypedArray(R.array.swipeRefreshColors);
        // The first four entries give the spinner colors, and a missing entry gives 0.
        int color1 = typedArray.getResourceId(0, 0);
        int color2 = typedArray.getResourceId(1, 0);
        int color3 = typedArray.getResourceId(2, 0);
        int color4 = typedArray.getResourceId(3, 0);
        swipeRefreshLayout.setColorScheme(color1, color2, color3, color4);
        typedArray.recycle();
    }

    /**
     * Empty by default; subclasses override it to act when the user pulls.
     */
    @Override
    public void onRefresh() {
    }

    @Override
    public final void startRefreshing() {
        // A second startRefreshing before stopRefreshing records false, because the first call
        // disabled the gesture, so the gesture stays off after stopRefreshing.
        refreshEnabledBeforeRefreshing = swipeRefreshLayout.isEnabled();
        swipeRefreshLayout.setRefreshing(true);
        setRefreshEnabled(false);
    }

    @Override
    public final void stopRefreshing() {
        // The spinner must be cleared before setRefreshEnabled, which refuses to enable while a
        // refresh is still showing.
        swipeRefreshLayout.setRefreshing(false);
        // The gesture comes back only if it was enabled before startRefreshing turned it off.
        boolean refreshEnabled = swipeRefreshLayout != null && refreshEnabledBeforeRefreshing;
        if (refreshEnabled) {
            setRefreshEnabled(true);
        }
    }

    public void setRefreshEnabled(boolean enabled) {
        if (swipeRefreshLayout != null) {
            // Enabling while the spinner shows is ignored and leaves the gesture disabled; nothing
            // happens before onCreate has found the layout.
            if (enabled && !swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setEnabled(true);
            } else {
                swipeRefreshLayout.setEnabled(false);
            }
        }
    }
}
