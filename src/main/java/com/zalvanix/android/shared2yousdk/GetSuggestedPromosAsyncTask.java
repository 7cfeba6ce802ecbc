/*
 * Fetches suggested promos on a background thread and reports them to a listener in onPostExecute.
 * The constructor keeps every request parameter, so getNewVersionOfThisTask can build an identical
 * fresh task, since an AsyncTask instance runs only once. doInBackground stores the API response
 * in a field that onPostExecute reads. An exception from the API call is only printed and leaves
 * the field null, so no callback fires. A listener must be set before the task finishes to receive
 * the result.
 */
package com.zalvanix.android.shared2yousdk;

import android.content.Context;
import android.os.AsyncTask;

public class GetSuggestedPromosAsyncTask extends WebResponseAsyncTask {

  @SuppressWarnings("unused")
  private static final String TAG = "GetSuggestedPromosAsyncTask";

  private Context _context;
  private int howMany;
  private String adProvider;
  private String appServingAds;
  private ZalvaNixAdManagerDelegate listener;

  /**
   * rand, newRatio and poolMultiple hold the constructor's randomizePick, percentageToWin and
   * poolMultiple, and are sent unchanged in the request.
   */
  private int rand;
  private float newRatio;
  private float poolMultiple;

  /**
   * Written on the background thread and read in onPostExecute.
   */
  GetSuggestedPromosResponse response;

  public GetSuggestedPromosAsyncTask(Context context, int howMany, String adProvider,
                                     String appServingAds, int randomizePick,
                                     float percentageToWin, float poolMultiple) {
    super(context);
    this._context = context;
    this.howMany = howMany;
    this.adProvider = adProvider;
    this.appServingAds = appServingAds;

    this.rand = randomizePick;
    this.newRatio = percentageToWin;
    this.poolMultiple = poolMultiple;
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
  protected AsyncTask<Void, Void, Void> getNewVersionOfThisTask() {
    return new GetSuggestedPromosAsyncTask(_context, howMany, adProvider, appServingAds,
            rand, newRatio, poolMultiple);
  }

  @Override
  protected Void doInBackground(Void... params) {
    try {
      response = ApiClient.GetSuggestedPromos(new GetSuggestedPromosRequest("0",
              this.howMany,
              this.adProvider,
              this.appServingAds, this.rand, this.newRatio, this.poolMultiple));

      // The boolean result is ignored, so onPostExecute reports whatever status and message the
      // response carries.
      checkResponse(response, false);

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
      // When the response carries no data, the listener still receives the status and message,
      // with null as the data.
      if (response.getData() != null) {
        listener.promoGetComplete(response.getStatus(), response.getMessage(),
                response.getData());
      } else {
        listener.promoGetComplete(response.getStatus(), response.getMessage(), null);
      }
    }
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
