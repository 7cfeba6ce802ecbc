/*
 * Hosts the gesture list fragment and passes the menu, drawer, dialog and fragment actions to the
 * injected MainPresenter, which answers through the MainView methods below. A Drive sync takes
 * several steps. A choice in the sync dialog stores the direction and opens the account chooser.
 * onActivityResult stores the chosen account and sets syncPending. onResume then starts the sync
 * once the presenter is registered again. A consent request from the syncer goes through the same
 * result path and reuses the stored account and direction.
 */
package com.ralvidex.finger.ui.main;

import android.accounts.AccountManager;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.drive.appdatapreferences.AppdataPreferencesSyncer;
import com.ralvidex.finger.FingerApplication;
import com.ralvidex.finger.R;
import com.ralvidex.finger.core.data.SyncResult;
import com.ralvidex.finger.core.data.SyncType;
import com.ralvidex.finger.data.LoadGesturesData;
import com.ralvidex.finger.tools.ToolsAds;
import com.ralvidex.finger.tools.ToolsShowDialog;
import com.ralvidex.finger.tools.ToolsShowDialog$OnEditTextDialogButtonClicked;
import com.ralvidex.finger.ui.commons.drawer.DrawerLayoutActivity;
import com.ralvidex.finger.ui.commons.views.custom_view_dialogs.donations_view.DonationsView;
import com.ralvidex.finger.ui.commons.views.custom_view_dialogs.sync_view.SyncView;
import com.ralvidex.finger.ui.commons.views.custom_view_dialogs.tutorials_view.TutorialView;
import com.ralvidex.finger.ui.tutorials.create_your_gestures_tutorial.CreateGestureTutorialActivity;
import com.ralvidex.finger.ui.tutorials.main_tutorial.MainTutorialActivity;
import com.ralvidex.finger.ui.tutorials.youtube_video_tutorial.YoutubeWebViewActivity;
import com.ralvidex.finger.ui.wizards.create_gesture.CreateGestureWizardActivity;
import com.ralvidex.finger.utils.PlayServicesAvailabilityChecker;
import com.ralvidex.finger.utils.shared_preferences_utils.CustomSharedPreferences;

import java.util.List;

import javax.inject.Inject;

/**
 * Launcher screen: the saved gestures, the navigation drawer and the dialogs it opens. The
 * presenter is registered on the bus only while the screen is resumed.
 */
public class MainActivity extends DrawerLayoutActivity implements MainView,
    YourFingerGesturesFragment.YourFingerGesturesFragmentCallback, SyncView.SyncViewCallback,
    TutorialView.TutorialsViewCallback, DonationsView.DonationsViewCallback,
    AppdataPreferencesSyncer.OnUserRecoverableAuthExceptionExceptionListener {

  // Request codes of the account chooser and of the Drive consent screen.
  private static final int REQUEST_ACCOUNT_PICKER = 2;
  private static final int REQUEST_AUTHORIZATION = 3;

  /**
   * Supplied by MainModule, which getModules creates with this activity as its MainView, so
   * presenter results come back to this same instance.
   */
  @Inject MainPresenter presenter;
  /**
   * Used here only to build the account-chooser intent; the sync itself receives just the chosen
   * account name.
   */
  @Inject GoogleAccountCredential credential;
  @Inject PlayServicesAvailabilityChecker playServicesAvailabilityChecker;

  /**
   * Always the fragment in R.id.container: it is either created in onCreate or looked up again
   * after the activity is recreated.
   */
  private YourFingerGesturesFragment fragment;
  private LinearLayout layoutAdvert;
  /**
   * True only between onResume and onPause; it is read through isInForeground.
   */
  private boolean inForeground;
  /**
   * Direction picked in the sync dialog. It is kept across the account chooser and the consent
   * screen so that the pending sync in onResume knows which way to go.
   */
  private SyncType syncType;
  /**
   * Account from the chooser. It is reused unchanged when a consent screen asks for the same sync
   * to be retried.
   */
  private String syncAccountName;
  // Set when an account was chosen or consent given; the sync starts once the presenter is
  // registered again in onResume.
  private boolean syncPending;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);
    layoutAdvert = ButterKnife.findById(this, R.id.layout_advert);
    // On a first start the fragment is created and added. After recreation the fragment manager
    // has already restored it, and adding another would put a second list in the container.
    if (savedInstanceState == null) {
      fragment = YourFingerGesturesFragment.newInstance();
      replaceFragment(fragment, R.id.container);
    } else {
      fragment = (YourFingerGesturesFragment) getSupportFragmentManager().findFragmentById(
          R.id.container);
    }
    ButterKnife.findById(this, R.id.create_gesture_button).setOnClickListener(
        new View.OnClickListener() {
          @Override public void onClick(View view) {
            // The reveal of the wizard starts from the centre of the button.
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            // The centre is taken in screen coordinates. For example, a 56-pixel button at (100,
            // 500) gives 128, 528 and width 56.
            CreateGestureWizardActivity.start(fragment, location[0] + view.getWidth() / 2,
                location[1] + view.getHeight() / 2, view.getWidth());
          }
        });
    FingerApplication.showChangeLog(this);
  }

  @Override protected void onResume() {
    super.onResume();
    inForeground = true;
    // Registration comes before the refresh and any pending sync, so the presenter is on the bus
    // when that work is started.
    presenter.register();
    presenter.refreshGestures();
    // The flag is cleared before the sync starts, so a later resume does not start the same sync
    // again.
    if (syncPending) {
      syncPending = false;
      presenter.sync(syncAccountName, syncType, this);
    }
    ToolsAds.loadBannerAd(layoutAdvert, this);
  }

  @Override protected void onPause() {
    super.onPause();
    inForeground = false;
    // Pairs with register in onResume, so the presenter is never registered twice.
    presenter.unregister();
  }

  public final boolean isInForeground() {
    return inForeground;
  }

  /**
   * Adds MainModule to the billing module of the base activity.
   */
  @Override protected List<Object> getModules() {
    // The base list must be modifiable because MainModule is appended to it.
    List<Object> modules = super.getModules();
    modules.add(new MainModule(this));
    return modules;
  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_main, menu);
    return true;
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case R.id.action_gestures_grid:
        // The preference defaults to true. With nothing stored, the first tap reads true, stores
        // false, and refresh lets the fragment pick up the new value.
        CustomSharedPreferences preferences =
            new CustomSharedPreferences(PreferenceManager.getDefaultSharedPreferences(this));
        boolean grid = preferences.getBoolean("gestures_grid", true);
        preferences.edit().putBoolean("gestures_grid", !grid).apply();
        fragment.refresh();
        return true;
      case R.id.action_delete_all_gestures:
        // Only the positive button deletes; dismissing the dialog leaves the gestures as they are.
        ToolsShowDialog.showConfirmResourceDialog(this, R.string.delete_all_gestures_title,
            R.string.delete_all_gestures_message, new MaterialDialog.ButtonCallback() {
              @Override public void onPositive(MaterialDialog dialog) {
                presenter.deleteAllGestures();
              }
            });
        return true;
      case R.id.action_redeem_offer:
        // The typed code goes to the presenter unchanged, and the outcome comes back through
        // showRedeemSuccess or showRedeemError.
        ToolsShowDialog.showTextInputDialog(this, new ToolsShowDialog$OnEditTextDialogButtonClicked() {
          @Override public void onTextEntered(String text) {
            presenter.redeemOffer(text);
          }
        });
        return true;
      case R.id.action_restore_offers:
        presenter.restoreBatchOffers();
        return true;
      default:
        // Items this menu does not define are left to the base activity.
        return super.onOptionsItemSelected(item);
    }
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    switch (requestCode) {
      case REQUEST_ACCOUNT_PICKER:
        // A cancelled chooser, missing data or a missing account name leaves syncPending as it
        // was. The sync itself starts in onResume, which runs after this result is delivered.
        if (resultCode == RESULT_OK && data != null) {
          syncAccountName = data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
          syncPending = syncAccountName != null;
        }
        break;
      // A refused consent sets syncPending to false, so that sync is dropped, but the stored
      // account and direction stay for the next attempt.
      case REQUEST_AUTHORIZATION:
        // Consent given: the same sync is tried again.
        syncPending = resultCode == RESULT_OK;
        break;
      default:
        // Other request codes belong to the base activity.
        super.onActivityResult(requestCode, resultCode, data);
    }
  }

  // - - - - - MainView - - - - -

  @Override public void showLoading() {
    // The loading state is shown with the drawer layout's refresh indicator.
    startRefreshing();
  }

  @Override public void hideLoading() {
    stopRefreshing();
  }

  @Override public void showGestures(LoadGesturesData data) {
    fragment.showGestures(data.getGestures(), data.getThumbnails());
  }

  /**
   * Any result other than SUCCESS or NO_DATA_TO_PULL shows the generic error text.
   */
  @Override public void showSyncResult(SyncResult syncResult) {
    switch (syncResult) {
      case SUCCESS:
        showMessage(R.string.sync_result_success);
        break;
      case NO_DATA_TO_PULL:
        showMessage(R.string.sync_result_no_data_to_pull);
        break;
      default:
        showMessage(R.string.sync_result_error);
    }
  }

  @Override public void showRedeemSuccess(String offer) {
    showMessage(offer);
  }

  @Override public void showRedeemError(String message) {
    showMessage(message);
  }

  /**
   * An offer removes the ads, so the banner goes.
   */
  @Override public void showOfferSuccess() {
    layoutAdvert.removeAllViews();
    layoutAdvert.setVisibility(View.GONE);
  }

  @Override public void showRestoreSuccess() {
    showMessage(R.string.restore_offers_success);
  }

  @Override public void showRestoreError() {
    showMessage(R.string.restore_offers_nothing);
  }

  /**
   * An automatic offer shows its message and then removes the banner, just as a redeemed offer
   * does.
   */
  @Override public void onAutomaticOffer(String message) {
    showMessage(message);
    showOfferSuccess();
  }

  // - - - - - Gestures fragment - - - - -

  @Override public void onGesturesChanged() {
    // Any change reported by the fragment reloads the whole list through the presenter.
    presenter.refreshGestures();
  }

  @Override public void deleteGesture(String gesture) {
    presenter.deleteGesture(gesture);
  }

  // - - - - - Drawer - - - - -

  @Override public void onTutorialClicked() {
    ToolsShowDialog.showTutorialDialog(this, this);
  }

  @Override public void onSyncClicked() {
    ToolsShowDialog.showSyncDialog(this, this);
  }

  @Override public void onDonationsClicked() {
    ToolsShowDialog.showDonationsDialog(this, this);
  }

  @Override public void onFacebookClicked() {
    ToolsShowDialog.showFollowUsDialog(this);
  }

  // - - - - - Tutorials - - - - -

  @Override public void onVideoTutorialClick() {
    startActivity(new Intent(this, YoutubeWebViewActivity.class));
  }

  @Override public void onGestureTutorialClick() {
    startActivity(new Intent(this, CreateGestureTutorialActivity.class));
  }

  @Override public void onAppTutorialClick() {
    startActivity(new Intent(this, MainTutorialActivity.class));
  }

  // - - - - - Donations - - - - -

  @Override public void onSubscriptionSelected(String subscriptionSku) {
    launchSubscription(subscriptionSku);
  }

  @Override public void onOneTimeProductSelected(String productSku) {
    launchPurchase(productSku);
  }

  // - - - - - Sync - - - - -

  @Override public void onSyncUp() {
    chooseSyncAccount(SyncType.UP);
  }

  @Override public void onSyncDown() {
    chooseSyncAccount(SyncType.DOWN);
  }

  /**
   * Without Play services the checker shows its own error and no account is asked for.
   */
  private void chooseSyncAccount(SyncType type) {
    if (playServicesAvailabilityChecker.checkAvailability(this)) {
      // The direction is stored before the chooser opens because the chooser result reaches
      // onActivityResult without it.
      syncType = type;
      startActivityForResult(credential.newChooseAccountIntent(), REQUEST_ACCOUNT_PICKER);
    }
  }

  /**
   * The result comes back as REQUEST_AUTHORIZATION, and a granted consent repeats the sync with
   * the stored account and direction.
   */
  @Override public void onUserRecoverableAuthException(Intent consentIntent) {
    startActivityForResult(consentIntent, REQUEST_AUTHORIZATION);
  }
}
