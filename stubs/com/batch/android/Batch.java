// Stand-in for the Batch SDK (com.batch.android.Batch): offline, no network. It knows no promo code
// and has no offer: a code fails as unknown and a restore finds nothing, unless a test's own call
// (addCodeOffer, setRestoreFailure, deliverAutomaticOffer) sets it otherwise. Listeners are called
// at once, on the caller's thread.
package com.batch.android;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Batch {
    private static Config config;

    private Batch() {
    }

    public static void setConfig(Config config) {
        Batch.config = config;
    }

    public static final class Unlock {
        private static BatchUnlockListener unlockListener;
        private static final Map<String, Offer> codeOffers = new HashMap<>();
        private static final List<String> consumedCodes = new ArrayList<>();
        private static final List<Feature> redeemedFeatures = new ArrayList<>();
        private static FailReason restoreFailure;

        private Unlock() {
        }

        public static void setUnlockListener(BatchUnlockListener listener) {
            unlockListener = listener;
        }

        public static void redeemCode(String code, BatchCodeListener listener) {
            Offer offer = codeOffers.get(code);
            if (offer == null) {
                listener.onRedeemCodeFailed(code, FailReason.INVALID_CODE, new CodeErrorInfo(CodeErrorInfo.Type.UNKNOWN_CODE));
            } else if (consumedCodes.contains(code)) {
                listener.onRedeemCodeFailed(code, FailReason.INVALID_CODE, new CodeErrorInfo(CodeErrorInfo.Type.ALREADY_CONSUMED));
            } else {
                consumedCodes.add(code);
                redeemedFeatures.addAll(offer.getFeatures());
                listener.onRedeemCodeSuccess(code, offer);
            }
        }

        /**
         * Gives back the features of the offers redeemed so far.
         */
        public static void restore(BatchRestoreListener listener) {
            if (restoreFailure != null) {
                listener.onRestoreFailed(restoreFailure);
            } else {
                listener.onRestoreSucceed(new ArrayList<>(redeemedFeatures));
            }
        }

        // - - - - - - - - - - For tests only - - - - - - - - - -

        /**
         * Makes the given code redeemable once for the offer.
         */
        public static void addCodeOffer(String code, Offer offer) {
            codeOffers.put(code, offer);
        }

        /**
         * Makes every following restore fail with the reason; null makes restores work again.
         */
        public static void setRestoreFailure(FailReason reason) {
            restoreFailure = reason;
        }

        /**
         * Hands an automatic offer to the registered unlock listener, as the service does when
         * the user is granted one.
         */
        public static void deliverAutomaticOffer(Offer offer) {
            redeemedFeatures.addAll(offer.getFeatures());
            if (unlockListener != null) {
                unlockListener.onRedeemAutomaticOffer(offer);
            }
        }

        /**
         * Forgets every code, offer, failure and listener.
         */
        public static void reset() {
            unlockListener = null;
            codeOffers.clear();
            consumedCodes.clear();
            redeemedFeatures.clear();
            restoreFailure = null;
        }
    }
}
