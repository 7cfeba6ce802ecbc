/*
 * Uploads the member app list together with device details. When the response passes its check,
 * suggested promos are marked ready both on the owning ZalvaNixAdManager and in shared
 * preferences, so later managers also start ready. The upload is timed with Diagnostics under the
 * "upload" key. The response field carries the result from doInBackground to onPostExecute, which
 * passes the status and message to the listener if one is set.
 */
package com.zalvanix.android.shared2yousdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;

import java.util.List;

public class UpdateMemberAppsAsyncTask extends WebResponseAsyncTask {

  @SuppressWarnings("unused")
  private static final String TAG = "UpdateMemberAppsAsyncTask";

  private Context _context;
  private List<AppMember> apps;
  private String adProvider;
  private String appServingAds;
  private ZalvaNixAdManagerDelegate listener;
  private ZalvaNixAdManager adManager;

  MemberAppUpdateResponse response;

  public UpdateMemberAppsAsyncTask(Context context, ZalvaNixAdManager adManager,
                                   List<AppMember> memberApps,
                                   String adProvider, String appServingAds) {
    super(context);
    this._context = context;
    this.apps = memberApps;
    this.adProvider = adProvider;
    this.appServingAds = appServingAds;
    this.adManager = adManager;
  }

  @Override
  protected AsyncTask<Void, Void, Void> getNewVersionOfThisTask() {
    // The fresh task receives the same context, manager, app list reference and strings.
    return new UpdateMemberAppsAsyncTask(_context, adManager, apps, adProvider, appServingAds);
  }

  @Override
  protected Void doInBackground(Void... params) {
    try {

      Diagnostics.StartMethodTracingByKey("upload", "upload");

      // Device fields come from android.os.Build: SDK_INT as a decimal string, the manufacturer
      // and the device name. The platform is the fixed text "android".
      response = ApiClient.UpdateMemberApps(new MemberAppUpdateRequest("0", this.apps,
              "android",
              String.valueOf(Build.VERSION.SDK_INT),
              Build.MANUFACTURER, Build.DEVICE, this.appServingAds,
              this.adProvider));

      // Only a response that passes checkResponse sets readiness. The in-memory flag is set first,
      // then persisted under the same preferences file and key that the ZalvaNixAdManager
      // constructors read.
      if (checkResponse(response, false)) {
        adManager.setIsSuggestedPromosReady(true);

        SharedPreferences sharedPreferences = _context.getSharedPreferences(ZalvaNixAdManager.kPrefKey,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // commit writes synchronously, and this code runs on the background thread.
        editor.putBoolean(ZalvaNixAdManager.kIsReadyKey, true).commit();

      }

      // An exception above jumps straight to the catch blocks, so the tracing is stopped only on a
      // normal run.
      Diagnostics.StopMethodTracingByKey("upload", "upload",
              "time for upload task");
    } catch (APIRequestException e) {
      e.printStackTrace();
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }

  @Override
  protected void onPostExecute(Void result) {

    if (listener != null && response != null) {

      // Only status and message are passed; this callback receives no data.
      listener.appListUploadComplete(response.getStatus(), response.getMessage());
    }
  }

  @Override
  protected void onCancelled() {
    super.onCancelled();
  }

  @Override
  protected void onPreExecute() {
    super.onPreExecute();
  }

  @Override
  protected String getTag() {
    return TAG;
  }

  public ZalvaNixAdManagerDelegate getListener() {
    return listener;
  }

  public void setListener(ZalvaNixAdManagerDelegate listener) {
    this.listener = listener;
  }
}
