/*
 * Response holder keeping bookmarks and users as separate lists. Either list is null when its
 * member is absent from the response.
 */
package com.zendesk.api2.model.internal;

import com.zendesk.api2.model.ticket.Bookmark;
import com.zendesk.api2.model.user.User;

import java.util.List;

/**
 * The user's bookmarks with the sideloaded users.
 */
public class BookmarksWrapper {

    private List<Bookmark> bookmarks;
    private List<User> users;

    public List<Bookmark> getBookmarks() {
        return bookmarks;
    }

    public List<User> getUsers() {
        return users;
    }
}
