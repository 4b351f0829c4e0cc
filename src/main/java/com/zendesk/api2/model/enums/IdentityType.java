/*
 * Maps identity type strings the API sends to constants through a static map filled once from
 * values(). get returns null for an unlisted value rather than UNKNOWN, so callers must handle
 * null themselves.
 */
package com.zendesk.api2.model.enums;

import java.util.HashMap;
import java.util.Map;

public enum IdentityType implements ApiEnum {
    EMAIL("email"),
    TWITTER("twitter"),
    X_CORP("x_corp"),
    FACEBOOK("facebook"),
    GOOGLE("google"),
    PHONE_NUMBER("phone_number"),
    AGENT_FORWARDING("agent_forwarding"),
    AGENT_CALL_FORWARDING("agent_call_forwarding"),
    ANY_CHANNEL("any_channel"),
    UNKNOWN("unknown");

    private static final Map<String, IdentityType> lookup = new HashMap<>();

    static {
        for (IdentityType value : values()) {
            lookup.put(value.apiValue, value);
        }
    }

    private final String apiValue;

    IdentityType(String apiValue) {
        this.apiValue = apiValue;
    }

    public static IdentityType get(String apiValue) {
        return lookup.get(apiValue);
    }

    @Override
    public String getApiValue() {
        return apiValue;
    }

    @Override
    public boolean shouldLowerCase() {
        // True, so the enum adapter lower-cases the value. All values listed here are already
        // lower case.
        return true;
    }
}
