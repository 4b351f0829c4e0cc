/*
 * Ascending or descending sort order, each paired with the lowercase string the API uses.
 */
package com.zendesk.android.api.tickets;

import com.zendesk.api2.model.enums.ApiEnum;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum SortOrder implements ApiEnum {
    ASCENDING("asc"),
    DESCENDING("desc");

    private static final Map<String, SortOrder> lookup = new HashMap<>();

    static {
        for (SortOrder sortOrder : EnumSet.allOf(SortOrder.class)) {
            lookup.put(sortOrder.getApiValue(), sortOrder);
        }
    }

    private String apiValue;

    SortOrder(String apiValue) {
        this.apiValue = apiValue;
    }

    /**
     * Reverse lookup through the map filled in the static block; an unknown string, or different
     * casing such as "ASC", returns null.
     */
    public static SortOrder get(final String apiValue) {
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
