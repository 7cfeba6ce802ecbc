package com.ralvidex.finger.ui.commons.activities.base;

import android.support.annotation.StringRes;

import com.ralvidex.finger.utils.SnackBarManager;

import javax.inject.Inject;

/**
 * Base activity to let the child ones to handle how to show a message using a
 * SnackBarManager class.
 */
public abstract class BaseShowMessageActivity extends BaseInjectableActivity {

  @Inject SnackBarManager snackBarManager;

  /**
   * Resolves the string resource first. snackBarManager must be injected before the first call.
   */
  public final void showMessage(@StringRes int messageId) {
    showMessage(getString(messageId));
  }

  public final void showMessage(String message) {
    snackBarManager.showSnackBar(this, message);
  }
}
