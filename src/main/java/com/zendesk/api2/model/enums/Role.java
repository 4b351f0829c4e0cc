/*
 * Maps user role strings to constants through a map built once from values(). The API spellings
 * differ from the constant names, such as admin for ADMINISTRATOR and end-user for END_USER. get
 * returns null for unlisted strings.
 */
package com.zendesk.api2.model.enums;

import java.util.HashMap;
import java.util.Map;

public enum Role implements ApiEnum {
    END_USER("end-user"),
    AGENT("agent"),
    ADMINISTRATOR("admin"),
    SYSTEM("system");

    private static final Map<String, Role> lookup = new HashMap<>();

    static {
        for (Role value : values()) {
            lookup.put(value.apiValue, value);
        }
    }

    private final String apiValue;

    Role(String apiValue) {
        this.apiValue = apiValue;
    }

    public static Role get(String apiValue) {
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
