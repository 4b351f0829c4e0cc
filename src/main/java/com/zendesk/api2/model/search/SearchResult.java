/*
 * Pairs one found object with its SearchResultType. T is chosen by the caller, and nothing here
 * checks that it matches the type.
 */
package com.zendesk.api2.model.search;

/**
 * One search result: its type and the ticket, user, organization or group it found.
 */
public class SearchResult<T> {

    private final SearchResultType type;
    private final T result;

    public SearchResult(SearchResultType type, T result) {
        this.type = type;
        this.result = result;
    }

    public SearchResultType getType() {
        return type;
    }

    public T getResult() {
        return result;
    }
}
