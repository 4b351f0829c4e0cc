/*
 * Holds a recently viewed ticket, fixed at construction, plus the requester and assignee users
 * that a caller sets afterwards. Both users stay null until then; nothing here fetches them.
 */
package com.zendesk.api2.model.ticket;

import com.zendesk.api2.model.user.User;

/**
 * A recently viewed ticket with its requester and assignee users.
 */
public class RecentTicket {

    private final Ticket ticket;
    private User requester;
    private User assignee;

    public RecentTicket(Ticket ticket) {
        this.ticket = ticket;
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
