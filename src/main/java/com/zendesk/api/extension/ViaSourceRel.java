/*
 * Maps API source-relation strings to enum constants and back, using a static reverse lookup table
 * keyed by each constant's apiValue.
 */
package com.zendesk.api.extension;

import com.zendesk.api2.model.enums.ApiEnum;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum ViaSourceRel implements ApiEnum {
    TWITTER_MENTION("mention"),
    TWITTER_DM("direct_message"),
    TWITTER_FAVORITE("favorite"),
    FB_WALL_POST("post"),
    FB_PRIVATE_MESSAGE("message");

    private static final Map<String, ViaSourceRel> lookup = new HashMap<>();

    static {
        // Runs after all constants exist, so the table holds each of the five API values.
        for (final ViaSourceRel type : EnumSet.allOf(ViaSourceRel.class)) {
            lookup.put(type.getApiValue(), type);
        }
    }

    private String apiValue;

    ViaSourceRel(String apiValue) {
        this.apiValue = apiValue;
    }

    @Override
    public String getApiValue() {
        return apiValue;
    }

    @Override
    public boolean shouldLowerCase() {
        return true;
    }

    public static ViaSourceRel get(final String channel) {
        // Matching is exact and case-sensitive; an unknown or null string yields null.
        return lookup.get(channel);
    }
}
