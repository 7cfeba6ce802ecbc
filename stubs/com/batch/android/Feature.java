// Stand-in for the Batch SDK (com.batch.android.Feature): a feature an offer unlocks, by reference.
package com.batch.android;

public class Feature {
    private final String reference;

    public Feature(String reference) {
        this.reference = reference;
    }

    public String getReference() {
        return reference;
    }
}
