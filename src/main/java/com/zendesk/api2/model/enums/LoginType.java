/*
 * Maps sign-in method strings the API sends to constants, using a static map built once from
 * values(). get matches exactly and returns null for unlisted strings. shouldLowerCase is true,
 * matching the lower-case values listed.
 */
package com.zendesk.api2.model.enums;

import java.util.HashMap;
import java.util.Map;

public enum LoginType implements ApiEnum {
    ZENDESK("zendesk"),
    GOOGLE("google"),
    OFFICE_365("office_365"),
    REMOTE("remote");

    private static final Map<String, LoginType> lookup = new HashMap<>();

    static {
        for (LoginType value : values()) {
            lookup.put(value.apiValue, value);
        }
    }

    private final String apiValue;

    LoginType(String apiValue) {
        this.apiValue = apiValue;
    }

    public static LoginType get(String apiValue) {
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
