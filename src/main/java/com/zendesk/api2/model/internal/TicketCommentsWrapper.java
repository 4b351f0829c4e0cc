/*
 * Holds one page of comments and the users they refer to, with paging from PagedWrapper. A list is
 * null when the response omits it.
 */
package com.zendesk.api2.model.internal;

import com.zendesk.api2.model.ticket.Comment;
import com.zendesk.api2.model.user.User;

import java.util.List;

/**
 * A page of a ticket's comments.
 */
public class TicketCommentsWrapper extends PagedWrapper {

    private List<Comment> comments;
    private List<User> users;

    public List<Comment> getComments() {
        return comments;
    }

    public List<User> getUsers() {
        return users;
    }
}
