// Stand-in for the Batch SDK (com.batch.android.CodeErrorInfo): details of an INVALID_CODE failure.
package com.batch.android;

public class CodeErrorInfo {
    public enum Type {
        UNKNOWN_CODE, ALREADY_CONSUMED, OFFER_NOT_STARTED, OFFER_EXPIRED
    }

    private final Type type;

    public CodeErrorInfo(Type type) {
        this.type = type;
    }

    public Type getType() {
        return type;
    }
}
