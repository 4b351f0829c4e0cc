/*
 * Looks up feature entries by name and reduces a lookup to a boolean.
 */
package com.zendesk.api2.model.settings;

import java.util.HashMap;
import java.util.Map;

public class AccountFeatures {

    private final Map<String, Feature> features = new HashMap<>();

    public AccountFeatures() {
    }


    /**
     * Copies the entries, so later changes to the passed map are not seen here; a null map makes
     * putAll throw NullPointerException.
     */
    public AccountFeatures(Map<String, Feature>  features) {
        this.features.putAll(features);
    }


    /**
     * Returns the live internal map, so a caller that modifies it changes what later lookups
     * return.
     */
    public Map<String, Feature> getFeatures() {
        return features;
    }


    public Feature getFeature(String name) {
        return features.get(name);
    }

    /**
     * Returns false both when no entry exists for the name and when the stored entry is null.
     */
    public boolean getFeatureEnabled(String name) {
        Feature feature = getFeature(name);
        if (feature != null) {
            return feature.isEnabled();
        }

        return false;
    }
}
