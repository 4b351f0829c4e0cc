/*
 * Response holder keeping tickets and users as separate lists. Either list is null when its member
 * is missing.
 */
package com.zendesk.api2.model.internal;

import com.zendesk.api2.model.ticket.Ticket;
import com.zendesk.api2.model.user.User;

import java.util.List;

/**
 * The user's recently viewed tickets with the sideloaded users.
 */
public class RecentTicketsWrapper {

    private List<Ticket> tickets;
    private List<User> users;

    public List<Ticket> getTickets() {
        return tickets;
    }

    public List<User> getUsers() {
        return users;
    }
}
