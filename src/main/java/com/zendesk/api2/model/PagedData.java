/*
 * Holds one page of results with its page number, flags for whether a next or previous page exists
 * and, when supplied, a total count. Values are set only by the constructors and read through
 * getters.
 */
package com.zendesk.api2.model;

import com.zendesk.util.CollectionUtils;

import java.util.List;

public class PagedData<T> {
    private List<T> data;
    private int currentPage;
    private boolean hasNextPage;
    private int totalCount;
    private boolean hasPreviousPage;

    /**
     * With this constructor totalCount stays at the int default of 0.
     */
    public PagedData(List<T> data, int currentPage, boolean hasNextPage, boolean hasPreviousPage) {
        this.data = data;
        this.currentPage = currentPage;
        this.hasNextPage = hasNextPage;
        this.hasPreviousPage = hasPreviousPage;
    }

    /**
     * The parameter order puts totalCount before the two page flags, which differs from the field
     * order.
     */
    public PagedData(List<T> data, int currentPage, int totalCount, boolean hasNextPage, boolean hasPreviousPage) {
        this.data = data;
        this.currentPage = currentPage;
        this.hasNextPage = hasNextPage;
        this.totalCount = totalCount;
        this.hasPreviousPage = hasPreviousPage;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public boolean hasNextPage() {
        return hasNextPage;
    }

    public boolean hasPreviousPage() {
        return hasPreviousPage;
    }

    public List<T> getData() {
        return CollectionUtils.ensureEmpty(data);
    }

    public int getTotalCount() {
        return totalCount;
    }
}
