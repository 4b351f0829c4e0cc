/*
 * Maps the comment type the API sends to a constant through a map built once from values().
 * getByApiValue is exact and case-sensitive, and gives null for an unlisted value. shouldLowerCase
 * is false, which keeps VoiceComment as sent.
 */
package com.zendesk.api2.model.enums;

import java.util.HashMap;
import java.util.Map;

public enum CommentType implements ApiEnum {
    UNSET(""),
    COMMENT("Comment"),
    VOICE_COMMENT("VoiceComment");

    private static final Map<String, CommentType> lookup = new HashMap<>();

    static {
        for (CommentType value : values()) {
            lookup.put(value.apiValue, value);
        }
    }

    private final String apiValue;

    CommentType(String apiValue) {
        this.apiValue = apiValue;
    }

    public static CommentType getByApiValue(String apiValue) {
        return lookup.get(apiValue);
    }

    @Override
    public String getApiValue() {
        return apiValue;
    }

    @Override
    public boolean shouldLowerCase() {
        return false;
    }
}
