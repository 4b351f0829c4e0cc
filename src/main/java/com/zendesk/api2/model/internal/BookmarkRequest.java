/*
 * The nested Bookmark class gives the body its inner object. Both levels are built once from the
 * ticket id and held in final fields.
 */
package com.zendesk.api2.model.internal;

/**
 * Body that bookmarks a ticket: {"bookmark": {"ticket_id": id}}.
 */
public class BookmarkRequest {

    private final Bookmark bookmark;

    public BookmarkRequest(Long ticketId) {
        this.bookmark = new Bookmark(ticketId);
    }

    private static class Bookmark {

        private final Long ticketId;

        Bookmark(Long ticketId) {
            this.ticketId = ticketId;
        }
    }
}
