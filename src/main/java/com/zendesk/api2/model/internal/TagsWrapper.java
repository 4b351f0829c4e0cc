/*
 * Carries the tag names from an autocomplete response; getTags returns null when the response had
 * none.
 */
package com.zendesk.api2.model.internal;

import java.util.List;

/**
 * Tag names matching an autocomplete query.
 */
public class TagsWrapper {

    private List<String> tags;

    public List<String> getTags() {
        return tags;
    }
}
