package com.ralvidex.finger.utils;

import android.app.Activity;
import android.app.Dialog;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;

/**
 * Use this component to determine whether Google Play Services is available in the current device
 */
public class PlayServicesAvailabilityChecker {

  private boolean showErrorDialogs = true;

  /**
   * Determines whether Google Play Services library is available, showing an appropriate message
   * if not.
   *
   * @return true if Google Play Services is available
   */
  public final boolean checkAvailability(Activity activity) {
    // Returns true only on SUCCESS, and false even when an error dialog is shown.
    int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(activity);
    if (resultCode == ConnectionResult.SUCCESS) {
      return true;
    } else if (GooglePlayServicesUtil.isUserRecoverableError(resultCode) && showErrorDialogs) {
      Dialog errorDialog =
          (GooglePlayServicesUtil.getErrorDialog(resultCode, activity, 9000));
      errorDialog.show();
    }
    return false;
  }

  /**
   * <p>Determines whether error dialogs are shown, should the Google Play Services library not be
   * available. Defaults to true.
   * </p>
   */
  public final void setShowErrorDialogs(boolean showErrorDialogs) {
    this.showErrorDialogs = showErrorDialogs;
  }
}
