/*
 * Entry point for the ad SDK. Each constructor stores the context in Globals for AppConfig,
 * records the host package name and restores the promos-ready flag from shared preferences.
 * uploadAppList hands the work to AppDetector and getSuggestedPromos starts a promos task; both
 * pass the current listener, so setListener must be called first for callbacks to arrive.
 * UpdateMemberAppsAsyncTask sets the ready flag to true after a successful upload.
 */
package com.zalvanix.android.shared2yousdk;

import android.content.Context;
import android.content.SharedPreferences;

public class ZalvaNixAdManager {

  /**
   * The private preferences file name and the key of the ready flag inside it;
   * UpdateMemberAppsAsyncTask writes to the same key.
   */
  public static String kPrefKey = "kShared2YouPrefsKey";
  public static String kIsReadyKey = "kIsSuggestedPromosReadyKey";

  String packageName;
  private Context context;
  private String apiKey;
  private boolean isSuggestedPromosReady;
  private ZalvaNixAdManagerDelegate delegate;
  private String adProvider;

  public String getAdProvider() {
    return adProvider;
  }

  public void setAdProvider(String adProvider) {
    this.adProvider = adProvider;
  }

  public String getApiKey() {
    return apiKey;
  }

  public void setApiKey(String apiKey) {
    this.apiKey = apiKey;
  }

  public ZalvaNixAdManager(Context context) {
    this.context = context;
    // The provider used when none is given.
    this.adProvider = "NoProvider";
    // Replaces any context stored by an earlier manager, so AppConfig reads from whichever was
    // stored last.
    Globals.getInstance().context = context;
    this.packageName = context.getPackageName();
    SharedPreferences sharedPreferences = context.getSharedPreferences(kPrefKey, Context.MODE_PRIVATE);
    // Defaults to false when the key has never been written.
    this.isSuggestedPromosReady = sharedPreferences.getBoolean(kIsReadyKey, false);
  }

  public ZalvaNixAdManager(Context context, String adProvider) {
    this.context = context;
    this.adProvider = adProvider;
    Globals.getInstance().context = context;
    this.packageName = context.getPackageName();
    SharedPreferences sharedPreferences = context.getSharedPreferences(kPrefKey, Context.MODE_PRIVATE);
    this.isSuggestedPromosReady = sharedPreferences.getBoolean(kIsReadyKey, false);
  }

  public void uploadAppList() {

    AppDetector appDetector = new AppDetector();

    appDetector.setListener(delegate);

    // The manager itself is passed along with the provider and package name.
    appDetector.getInstalledApps(context, this, adProvider, packageName);
  }

  public void getSuggestedPromos(int howMany, int randomizePick,
                                 float percentageToWin, float poolMultiple) {

    // The host package name is sent as the app serving the ads.
    GetSuggestedPromosAsyncTask promosTask = new GetSuggestedPromosAsyncTask(context,
            howMany,
            this.adProvider,
            this.packageName, randomizePick, percentageToWin, poolMultiple);
    promosTask.setListener(delegate);
    promosTask.start();
  }

  public ZalvaNixAdManagerDelegate getListener() {
    return delegate;
  }

  public void setListener(ZalvaNixAdManagerDelegate listener) {
    this.delegate = listener;
  }

  public boolean isSuggestedPromosReady() {
    return isSuggestedPromosReady;
  }

  /**
   * Changes only the in-memory flag; UpdateMemberAppsAsyncTask persists it separately.
   */
  public void setIsSuggestedPromosReady(boolean isReady) {
    this.isSuggestedPromosReady = isReady;
  }
}
