/*
 * Response holder for a single bookmark under the bookmark member.
 */
package com.zendesk.api2.model.internal;

import com.zendesk.api2.model.ticket.Bookmark;

/**
 * One bookmark, as created or deleted.
 */
public class BookmarkWrapper {

    private Bookmark bookmark;

    public Bookmark getBookmark() {
        return bookmark;
    }
}
