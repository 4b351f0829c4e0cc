/*
 * Builds the SortConfiguration for grouped views. It always sorts by update time and accepts only
 * exact lowercase asc or desc as the order.
 */
package com.zendesk.api2.shared;

import com.zendesk.api2.model.internal.SortConfiguration;

/**
 * Inside the groups of a grouped view, tickets are ordered by their update time, in the order
 * chosen for the groups (newest first by default).
 */
public final class ViewTicketsGroupAndSorting {

    private static final String SORT_BY_WITHIN_GROUPINGS = "updated";
    private static final String DEFAULT_SORT_ORDER = "desc";

    private ViewTicketsGroupAndSorting() {
    }

    /**
     * @param groupBy the column the tickets are grouped by
     * @param sortOrder the order of the groups, "asc" or "desc"
     */
    public static SortConfiguration provideSortConfiguration(String groupBy, String sortOrder) {
        // The check is case-sensitive and accepts null: "ASC" and null both fail it and fall back
        // to desc, while "asc" passes through unchanged.
        boolean known = "asc".equals(sortOrder) || "desc".equals(sortOrder);
        return new SortConfiguration(SORT_BY_WITHIN_GROUPINGS, known ? sortOrder : DEFAULT_SORT_ORDER);
    }
}
