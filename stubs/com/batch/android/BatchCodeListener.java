// Stand-in for the Batch SDK (com.batch.android.BatchCodeListener): result of Batch.Unlock.redeemCode.
package com.batch.android;

public interface BatchCodeListener {
    void onRedeemCodeSuccess(String code, Offer offer);

    void onRedeemCodeFailed(String code, FailReason reason, CodeErrorInfo errorInfo);
}
