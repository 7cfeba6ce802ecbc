// Stand-in for the Batch SDK (com.batch.android.FailReason): why a redeem or restore failed.
package com.batch.android;

public enum FailReason {
    NETWORK_ERROR, INVALID_CODE, UNEXPECTED_ERROR
}
