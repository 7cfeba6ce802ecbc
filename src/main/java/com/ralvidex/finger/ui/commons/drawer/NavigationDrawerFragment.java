/*
 * Navigation drawer fragment that connects a DrawerLayout to the host activity's toolbar with an
 * ActionBarDrawerToggle. It reports open and close events to the activity, which must implement
 * NavigationDrawerCallbacks and, for setUp, extend BaseActivity. While the start drawer is open,
 * swipe-to-refresh is turned off on SwipeRefreshActivity hosts. The injected presenter follows the
 * fragment's resume and pause. setUp must be called before configuration changes or menu clicks
 * arrive, because those methods use the toggle without a null check.
 */
package com.ralvidex.finger.ui.commons.drawer;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.ralvidex.finger.R;
import com.ralvidex.finger.ui.commons.activities.base.BaseActivity;
import com.ralvidex.finger.ui.commons.activities.base.SwipeRefreshActivity;
import com.ralvidex.finger.ui.commons.views.slidind_menu_layout.NavigationDrawerLayout;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class NavigationDrawerFragment extends BaseDrawerFragment {

    /**
     * Package-visible, not private, because the generated inject adapter and view injector assign
     * these fields directly.
     */
    @Inject NavigationDrawerPresenter navigationDrawerPresenter;
    @InjectView(R.id.navigation_drawer_container) NavigationDrawerLayout navigationDrawerContainer;

    /**
     * A pointer to the current callbacks instance (the Activity).
     */
    private NavigationDrawerCallbacks callback;
    /**
     * Created in setUp. It stays null until then.
     */
    private ActionBarDrawerToggle actionBarDrawerToggle;

    public NavigationDrawerLayout getNavigationDrawerContainer() {
        return navigationDrawerContainer;
    }

    @Override
    public List<Object> getModules() {
        // Each call builds a new module instance.
        return Arrays.<Object>asList(new FingerNavigationDrawerModule());
    }

    @Override
    public void onResume() {
        super.onResume();
        navigationDrawerPresenter.onResume();
    }

    @Override public void onPause() {
        // The presenter is paused before the fragment's own pause, the reverse of the resume
        // order.
        navigationDrawerPresenter.onPause();
        super.onPause();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_navigation_drawer, container, false);
        // Fills navigationDrawerContainer from the inflated root. A missing view id fails here.
        ButterKnife.inject(this, rootView);
        return rootView;
    }

    @Override public void setUp(int fragmentId, DrawerLayout drawerLayout) {
        super.setUp(fragmentId, drawerLayout);
        this.drawerLayout.setStatusBarBackgroundColor(
                getResources().getColor(android.R.color.transparent));
        // syncState is posted rather than called directly. The Runnable runs later on the UI
        // message queue, after restoreActionBarDrawerToggle below has assigned the toggle, so the
        // field is not null when it runs.
        drawerLayout.post(new Runnable() {
            @Override public void run() {
                actionBarDrawerToggle.syncState();
            }
        });
        restoreActionBarDrawerToggle();
    }

    private void restoreActionBarDrawerToggle() {
        // The cast fails unless the host extends BaseActivity. Its toolbar becomes the toggle's
        // home button.
        final BaseActivity activity = (BaseActivity) getActivity();
        actionBarDrawerToggle =
                new ActionBarDrawerToggle(activity, drawerLayout, activity.getToolbar(), 0,
                        0) {
                    @Override public void onDrawerClosed(View drawerView) {
                        super.onDrawerClosed(drawerView);
                        // Events that arrive after the fragment has been removed are ignored.
                        if (isAdded()) {
                            if (callback != null) {
                                callback.onNavigationDrawerClosed();
                            }
                            // Refresh is re-enabled only if the start drawer is now shut. Closing
                            // an end drawer while the start drawer is still open leaves refresh
                            // disabled.
                            if (!drawerLayout.isDrawerOpen(Gravity.START)) {
                                if (activity instanceof SwipeRefreshActivity) {
                                    ((SwipeRefreshActivity) activity).setRefreshEnabled(true);
                                }
                            }
                            // Invalidating the menu makes onCreateOptionsMenu run again, which
                            // reports the drawer state to the callback.
                            activity.invalidateOptionsMenu();
                        }
                    }

                    @Override public void onDrawerOpened(View drawerView) {
                        super.onDrawerOpened(drawerView);
                        // Unlike the close handler, this callback runs even when the fragment is
                        // not added.
                        if (callback != null) {
                            callback.onNavigationDrawerOpened();
                        }
                        if (isAdded()) {
                            if (drawerLayout.isDrawerOpen(Gravity.START)) {

                                if (activity instanceof SwipeRefreshActivity) {
                                    ((SwipeRefreshActivity) activity).setRefreshEnabled(false);
                                }
                            }
                            activity.invalidateOptionsMenu();
                        }
                    }
                };
        // setDrawerListener replaces any listener set earlier, so calling setUp again swaps in a
        // fresh toggle.
        drawerLayout.setDrawerListener(actionBarDrawerToggle);
        actionBarDrawerToggle.setDrawerIndicatorEnabled(true);
    }

    @Override public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // A host that does not implement the interface gets a ClassCastException with a
            // clearer message.
            callback = (NavigationDrawerCallbacks) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement NavigationDrawerCallbacks.");
        }
    }

    @Override public void onDetach() {
        super.onDetach();
        // Cleared so that drawer events arriving after detach never reach the old activity.
        callback = null;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Each menu rebuild while the drawer is open reports it as opened again. The callback may
        // therefore receive repeated open calls.
        if (drawerLayout != null && isDrawerOpen()) {
            if (callback != null) {
                callback.onNavigationDrawerOpened();
            }
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        actionBarDrawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toggle consumes the home item when its indicator is enabled. Any other item falls
        // through to the default handling.
        return actionBarDrawerToggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }

    /**
     * Returns true if the drawer indicator is enabled.
     */
    public boolean isDrawerEnabled() {
        // Returns false before setUp has created the toggle.
        return actionBarDrawerToggle != null && actionBarDrawerToggle.isDrawerIndicatorEnabled();
    }

    /**
     * Callbacks interface that all activities using this fragment must implement.
     */
    public interface NavigationDrawerCallbacks {

        void onNavigationDrawerClosed();
        void onNavigationDrawerOpened();
    }
}
