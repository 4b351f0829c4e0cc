/*
 * Holds the sort field and the sort direction. Each is set by a chainable method and stays null
 * until set. toFilterSyntax writes only the parts that are set, and equals and hashCode compare
 * that text.
 */
package com.zendesk.api2.model.search.filter;

import java.io.Serializable;

/**
 * The order of search results, written as "order_by:<field> sort:<asc|desc>".
 */
public class SortOrderFilter implements Serializable {

    private String orderBy;
    private String sort;

    public SortOrderFilter orderByUpdate() {
        orderBy = "updated_at";
        return this;
    }

    public SortOrderFilter orderByCreation() {
        orderBy = "created_at";
        return this;
    }

    public SortOrderFilter ascending() {
        sort = "asc";
        return this;
    }

    public SortOrderFilter descending() {
        sort = "desc";
        return this;
    }

    /**
     * Copies both values, nulls included, so an unset order stays unset in the copy.
     */
    void copyFrom(SortOrderFilter other) {
        orderBy = other.orderBy;
        sort = other.sort;
    }

    public String toFilterSyntax() {
        StringBuilder sb = new StringBuilder();
        if (orderBy != null) sb.append("order_by:").append(orderBy);
        // The space goes in only after an order_by part: descending() alone gives "sort:desc", and
        // orderByUpdate().descending() gives "order_by:updated_at sort:desc".
        if (sort != null) sb.append(sb.length() > 0 ? " " : "").append("sort:").append(sort);
        return sb.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SortOrderFilter)) return false;
        SortOrderFilter that = (SortOrderFilter) o;
        return toFilterSyntax().equals(that.toFilterSyntax());
    }

    @Override
    public int hashCode() {
        return toFilterSyntax().hashCode();
    }
}
