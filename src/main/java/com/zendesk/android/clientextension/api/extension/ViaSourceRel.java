/*
 * Maps API source relation strings such as "mention" or "post" to enum constants through a lookup
 * table filled once in a static block.
 */
package com.zendesk.android.clientextension.api.extension;

import com.zendesk.api2.model.enums.ApiEnum;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum ViaSourceRel implements ApiEnum
{
    X_CORP_MENTION("mention"),
    X_CORP_DM("direct_message"),
    X_CORP_FAVORITE("favorite"),

    FB_WALL_POST("post"),
    FB_PRIVATE_MESSAGE("message");

    private String apiValue;

    ViaSourceRel(String apiValue)
    {
        this.apiValue = apiValue;
    }

    /**
     * Keyed by each constant's apiValue; the static block fills it after all constants are built.
     */
    private static final Map<String, ViaSourceRel> lookup = new HashMap<>();

    static {
        for (ViaSourceRel source_rel : EnumSet.allOf(ViaSourceRel.class)) {
            lookup.put(source_rel.getApiValue(), source_rel);
        }
    }

    /**
     * Returns null for any string that is not one of the five API values, including null.
     */
    public static ViaSourceRel get(String api_value) {
        return lookup.get(api_value);
    }

    @Override
    public String getApiValue()
    {
        return apiValue;
    }

    @Override
    public boolean shouldLowerCase()
    {
        return true;
    }
}
