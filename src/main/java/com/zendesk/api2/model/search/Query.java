/*
 * Assembles the search string. withSearchTerm and withFilter set the two parts in any order, and
 * build joins them with a single space, dropping whichever part is empty.
 */
package com.zendesk.api2.model.search;

import com.zendesk.api2.model.search.filter.IncrementalFilter;

/**
 * Builds a search query: the user's term followed by the filter's criteria.
 */
public class Query {

    private String searchTerm = "";
    private IncrementalFilter filter;

    public Query withSearchTerm(String searchTerm) {
        // A null term becomes an empty string and surrounding spaces are trimmed, so "  vip " is
        // stored as "vip".
        this.searchTerm = searchTerm == null ? "" : searchTerm.trim();
        return this;
    }

    public Query withFilter(IncrementalFilter filter) {
        this.filter = filter;
        return this;
    }

    public String build() {
        String criteria = filter == null ? "" : filter.toFilterSyntax();
        if (searchTerm.isEmpty()) return criteria;
        // For example, the term printer with the criteria status:open gives "printer status:open",
        // and with no filter it gives just "printer".
        return criteria.isEmpty() ? searchTerm : searchTerm + " " + criteria;
    }
}
