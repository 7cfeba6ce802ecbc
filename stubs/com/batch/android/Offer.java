// Stand-in for the Batch SDK (com.batch.android.Offer): the features and additional parameters of an offer.
package com.batch.android;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Offer {
    private final List<Feature> features;
    private final Map<String, String> additionalParameters;

    public Offer(List<Feature> features, Map<String, String> additionalParameters) {
        this.features = features != null ? features : new ArrayList<Feature>();
        this.additionalParameters = additionalParameters != null ? additionalParameters : new HashMap<String, String>();
    }

    public List<Feature> getFeatures() {
        return features;
    }

    /**
     * Whether the offer unlocks the feature with this reference.
     */
    public boolean containsFeature(String reference) {
        for (Feature feature : features) {
            if (feature.getReference().equals(reference)) {
                return true;
            }
        }
        return false;
    }

    public Map<String, String> getOfferAdditionalParameters() {
        return additionalParameters;
    }
}
