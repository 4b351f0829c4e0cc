package com.zendesk.api2.model.search;

/**
 * One search result: its type and the ticket, user, organization or group it found.
 */
public class SearchResult {

    private final SearchResultType type;
    private final Object result;

    public SearchResult(SearchResultType type, Object result) {
        this.type = type;
        this.result = result;
    }

    public SearchResultType getType() {
        return type;
    }

    public Object getResult() {
        return result;
    }
}
