/*
 * Base for list responses. Subclasses add their own list field and inherit these paging getters.
 */
package com.zendesk.api2.model.internal;

/**
 * Paging fields the API sends with a list: the total count and the next and previous page URLs.
 */
public abstract class PagedWrapper {

    private String nextPage;
    private String previousPage;
    /**
     * A primitive int, so a missing count reads as 0.
     */
    private int count;

    public String getNextPage() {
        return nextPage;
    }

    public String getPreviousPage() {
        return previousPage;
    }

    public int getCount() {
        return count;
    }

    public boolean hasNextPage() {
        // A null URL and an empty URL both mean there is no next page.
        return nextPage != null && !nextPage.isEmpty();
    }

    public boolean hasPreviousPage() {
        return previousPage != null && !previousPage.isEmpty();
    }
}
