/*
 * Names the four kinds of result and maps them to and from their API strings through getApiVal and
 * get.
 */
package com.zendesk.api2.model.search;

/**
 * The kind of a search result, by its API "result_type".
 */
public enum SearchResultType {
    TICKET("ticket"),
    USER("user"),
    ORGANIZATION("organization"),
    GROUP("group");

    private final String apiVal;

    SearchResultType(String apiVal) {
        this.apiVal = apiVal;
    }

    public String getApiVal() {
        return apiVal;
    }

    /**
     * The type of an API value, or null when unknown.
     */
    public static SearchResultType get(String apiVal) {
        // A linear, case-sensitive match on the API value: "user" gives USER, while "User" and
        // null both give null.
        for (SearchResultType type : values()) {
            if (type.apiVal.equals(apiVal)) {
                return type;
            }
        }
        return null;
    }
}
