/*
 * Immutable pair of the sort field and the sort order within each grouping, fixed at construction
 * and exposed only through getters.
 */
package com.zendesk.api2.model.internal;

/**
 * How tickets are ordered inside each group of a grouped view.
 */
public class SortConfiguration {

    private final String sortByWithinGroupings;
    private final String sortOrderWithinGroupings;

    /**
     * Both values are stored as given with no checks, so null or any string is accepted.
     */
    public SortConfiguration(String sortByWithinGroupings, String sortOrderWithinGroupings) {
        this.sortByWithinGroupings = sortByWithinGroupings;
        this.sortOrderWithinGroupings = sortOrderWithinGroupings;
    }

    public String getSortByWithinGroupings() {
        return sortByWithinGroupings;
    }

    public String getSortOrderWithinGroupings() {
        return sortOrderWithinGroupings;
    }
}
