/*
 * Maps satisfaction rating scores the API sends to constants through a static map filled once from
 * values(). get matches exactly, so an unlisted or differently cased score gives null.
 * shouldLowerCase is true, matching the lower-case values.
 */
package com.zendesk.api2.model.enums;

import java.util.HashMap;
import java.util.Map;

public enum SatisfactionScore implements ApiEnum {
    OFFERED("offered"),
    UNOFFERED("unoffered"),
    GOOD("good"),
    BAD("bad");

    private static final Map<String, SatisfactionScore> lookup = new HashMap<>();

    static {
        for (SatisfactionScore value : values()) {
            lookup.put(value.apiValue, value);
        }
    }

    private final String apiValue;

    SatisfactionScore(String apiValue) {
        this.apiValue = apiValue;
    }

    public static SatisfactionScore get(String apiValue) {
        return lookup.get(apiValue);
    }

    @Override
    public String getApiValue() {
        return apiValue;
    }

    @Override
    public boolean shouldLowerCase() {
        return true;
    }
}
