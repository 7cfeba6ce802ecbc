/*
 * Turns Batch unlock events into app entitlements. The constructor registers the instance as
 * Batch's unlock listener. Automatic offers, restores and redeemed codes all pass their features
 * to grantFeatures. That method records what the user owns, stores a promo end time and
 * "hasPromoCode" in preferences, and turns ads off. Results go back to callers through the nested
 * listener interfaces, with text taken from the offer's "message" parameter.
 */
package com.ralvidex.finger.utils;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.batch.android.Batch;
import com.batch.android.BatchCodeListener;
import com.batch.android.BatchRestoreListener;
import com.batch.android.BatchUnlockListener;
import com.batch.android.CodeErrorInfo;
import com.batch.android.FailReason;
import com.batch.android.Feature;
import com.batch.android.Offer;
import com.ralvidex.finger.FingerApplication;
import com.ralvidex.finger.R;
import com.ralvidex.finger.data.ProductsUserOwns;
import com.ralvidex.finger.utils.shared_preferences_utils.CustomSharedPreferences;

import java.util.Calendar;
import java.util.List;

public class BatchOffersController implements BatchUnlockListener {

  Context context;
  private CustomSharedPreferences preferences;
  private AutomaticOfferListener automaticOfferListener;

  public BatchOffersController(Context context, CustomSharedPreferences preferences,
      AutomaticOfferListener automaticOfferListener) {
    this.context = context;
    this.preferences = preferences;
    this.automaticOfferListener = automaticOfferListener;
    // Registering here lets automatic offers reach onRedeemAutomaticOffer without any further
    // call.
    Batch.Unlock.setUnlockListener(this);
  }

  @Override public void onRedeemAutomaticOffer(Offer offer) {
    // Features are granted before any message is sent. A null listener only skips the message.
    grantFeatures(offer.getFeatures());
    if (automaticOfferListener != null) {
      automaticOfferListener.onAutomaticOffer(getOfferMessage(offer));
    }
  }

  /**
   * Restores all offers and feature unlocked by the current user.
   */
  public final void restore(@NonNull final RestoreListener listener) {
    Batch.Unlock.restore(new BatchRestoreListener() {
      @Override public void onRestoreSucceed(@NonNull List<Feature> features) {
        // An empty feature list counts as nothing to restore, so no grants happen.
        if (features.isEmpty()) {
          listener.onNothingToRestore();
        } else {
          grantFeatures(features);
          listener.onRestored();
        }
      }

      @Override public void onRestoreFailed(FailReason reason) {
        // A failed restore gives the caller the same callback as an empty one, so the two cases
        // look alike to the listener.
        listener.onNothingToRestore();
      }
    });
  }

  public final void redeemCode(String code, @NonNull final RedeemListener callback) {
    Batch.Unlock.redeemCode(code, new BatchCodeListener() {
      @Override public void onRedeemCodeSuccess(@NonNull String code, @NonNull Offer offer) {
        grantFeatures(offer.getFeatures());
        callback.onRedeemSuccess(getOfferMessage(offer));
      }

      @Override
      public void onRedeemCodeFailed(String code, FailReason reason, CodeErrorInfo errorInfo) {
        // Starts as the unknown-error text. Only INVALID_CODE and NETWORK_ERROR pick a specific
        // string, and errorInfo is read only for INVALID_CODE. For example, INVALID_CODE with
        // OFFER_EXPIRED gives redeem_error_expired, while other reasons keep the default.
        int message = R.string.redeem_error_unknown;
        switch (reason) {
          case INVALID_CODE:
            switch (errorInfo.getType()) {
              case UNKNOWN_CODE:
                message = R.string.redeem_error_invalid_code;
                break;
              case ALREADY_CONSUMED:
                message = R.string.redeem_error_already_consumed;
                break;
              case OFFER_NOT_STARTED:
              case OFFER_EXPIRED:
                message = R.string.redeem_error_expired;
                break;
              default:
                break;
            }
            break;

          case NETWORK_ERROR:
            message = R.string.redeem_error_network;
            break;
        }

        callback.onRedeemFailed(context.getString(message));
      }
    });
  }

  /**
   * A null list grants nothing. References are matched ignoring case. Any feature, even one with
   * an unknown reference, still sets NOTHING as ownership, marks hasPromoCode and turns ads off.
   * Ownership is set once per feature, so with several features the last one's value is applied
   * last.
   */
  private void grantFeatures(@Nullable List<Feature> features) {
    if (features != null) {
      for (Feature feature : features) {
        ProductsUserOwns productsUserOwns = ProductsUserOwns.NOTHING;
        String reference = feature.getReference();
        if ("FREE_MONTH_ADS".equalsIgnoreCase(reference)) {
          productsUserOwns = ProductsUserOwns.REMOVE_ADS_MONTH;
          addPromoTime(Calendar.MONTH);
        } else if ("FREE_ADS_YEAR".equalsIgnoreCase(reference)) {
          productsUserOwns = ProductsUserOwns.REMOVE_ADS_YEAR;
          addPromoTime(Calendar.YEAR);
        } else if ("FREE_FOR_EVER_ADS".equalsIgnoreCase(reference)) {
          productsUserOwns = ProductsUserOwns.REMOVE_ADS_FOR_EVER;
          Calendar caledar = Calendar.getInstance();
          // For "forever", the end time is now plus 100 years, in the same key that addPromoTime
          // uses.
          caledar.add(Calendar.YEAR, 100);
          preferences.getEditor().putLong("PromoCodeTime", caledar.getTime().getTime()).apply();
        }
        FingerApplication.setProductsUserOwns(productsUserOwns, context);
        preferences.getEditor().putBoolean("hasPromoCode", true).apply();
        FingerApplication.setAdsActive(false, context);
      }
    }
  }

  /**
   * value is a Calendar field constant, and one unit of it is added to now. For example,
   * Calendar.MONTH stores the epoch milliseconds one month ahead under "PromoCodeTime".
   */
  private void addPromoTime(int value) {
    Calendar caledar = Calendar.getInstance();
    caledar.add(value, 1);
    preferences.getEditor().putLong("PromoCodeTime", caledar.getTime().getTime()).apply();
  }

  /**
   * Retrieves message from given offer
   *
   * @param offer offer instance given by the listener
   * @return Returns the message sent in the offer.
   */
  static String getOfferMessage(@NonNull Offer offer) {
    // The "message" parameter is cast to String, so a value of another type would throw
    // ClassCastException.
    return (String) offer.getOfferAdditionalParameters().get("message");
  }

  public interface AutomaticOfferListener {
    void onAutomaticOffer(@NonNull String message);
  }

  public interface RedeemListener {
    void onRedeemSuccess(@NonNull String message);
    void onRedeemFailed(@NonNull String message);
  }

  public interface RestoreListener {

    void onRestored();

    void onNothingToRestore();
  }
}
