/*
 * Shared base for the app's activities: it applies bar tint colors on create and reports each
 * start to analytics. It also offers a fragment-swap helper and a toolbar setup that installs the
 * content view's toolbar as the action bar. On LG devices it turns the menu key into an explicit
 * options-menu open. Its injected fields are set by its members injector.
 */
package com.ralvidex.finger.ui.commons.activities.base;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.ralvidex.analytics.AnalyticsTracker;
import com.ralvidex.finger.FingerApplication;
import com.ralvidex.finger.R;
import com.ralvidex.finger.ui.AppContainer;
import com.ralvidex.finger.utils.BarTintManager;
import com.ralvidex.finger.utils.helper_util.HelperUtil;

import javax.inject.Inject;

/**
 * Base class to define the default behaviour of the app's activities.
 */
public abstract class BaseActivity extends BaseShowMessageActivity {

  @Inject BarTintManager barTintManager;
  @Inject HelperUtil helperUtil;
  @Inject AppContainer appContainer;
  private Toolbar toolbar;

  public final void replaceFragment(Fragment fragment, @IdRes int containerId) {
    // Class.toString gives "class " plus the full name, so every fragment of one class gets the
    // same tag.
    String tag = fragment.getClass()
        .toString();
    // commit schedules the transaction rather than running it at once, and a commit after the
    // activity's state is saved throws.
    getSupportFragmentManager().beginTransaction()
        .replace(containerId, fragment, tag)
        .commit();
  }

  @Override protected void onStart() {
    super.onStart();
    AnalyticsTracker.trackActivityStart(this);
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // barTintManager must already be set when super.onCreate returns.
    barTintManager.applyTintColors();
  }

  protected final void setupToolbar(boolean applySystemUi) {
    // The one-argument form always shows the home-as-up button.
    setupToolbar(true, applySystemUi);
  }

  protected final void setupToolbar(boolean displayHomeAsUpEnabled,
      boolean supportSystemUi) {
    FingerApplication.getInstance(getApplicationContext());
    // If the content view has no R.id.toolbar view, the toolbar field is left null and no action
    // bar is set.
    ViewGroup contentView = appContainer.getContentView(this);
    toolbar = (Toolbar) ButterKnife.findById(contentView, R.id.toolbar);
    if (toolbar != null) {
      setSupportActionBar(toolbar);
      getSupportActionBar().setDisplayHomeAsUpEnabled(displayHomeAsUpEnabled);
      if (supportSystemUi) {
        helperUtil.setDefaultSystemUi(toolbar);
      }
    }
  }

  public final Toolbar getToolbar() { return toolbar;}

  @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Consuming menu key down on LG devices stops the default handling, so only onKeyUp opens the
    // menu.
    return (keyCode == KeyEvent.KEYCODE_MENU &&
        isLgDevice()) || super.onKeyDown(keyCode, event);
  }

  private static boolean isLgDevice() {
    // Brand is matched ignoring case, manufacturer only as the exact string "LGE".
    return ("LGE".equalsIgnoreCase(Build.BRAND)) ||
        (Build.MANUFACTURER.compareTo("LGE") == 0);
  }

  /**
   * On LG devices the menu key opens the options menu on key up.
   */
  @Override public boolean onKeyUp(int keyCode, @NonNull KeyEvent event) {
    boolean handledKeyUp;
    if (keyCode == KeyEvent.KEYCODE_MENU && isLgDevice()) {
      openOptionsMenu();
      handledKeyUp = true;
    } else {
      handledKeyUp = super.onKeyUp(keyCode, event);
    }
    return handledKeyUp;
  }
}
