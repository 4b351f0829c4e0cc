/*
 * Holds a bookmark's id, URL, creation time and ticket. The requester and the assignee are
 * transient, so Gson skips them, and they stay null until a caller sets them through the setters.
 */
package com.zendesk.api2.model.ticket;

import com.zendesk.api2.model.user.User;

import java.util.Date;

/**
 * A ticket the user bookmarked, with its requester and assignee users.
 */
public class Bookmark {

    private Long id;
    private String url;
    private Date createdAt;
    private Ticket ticket;
    private transient User requester;
    private transient User assignee;

    public Long getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public Ticket getTicket() {
        return ticket;
    }

    public User getRequester() {
        return requester;
    }

    public void setRequester(User requester) {
        this.requester = requester;
    }

    public User getAssignee() {
        return assignee;
    }

    public void setAssignee(User assignee) {
        this.assignee = assignee;
    }
}
