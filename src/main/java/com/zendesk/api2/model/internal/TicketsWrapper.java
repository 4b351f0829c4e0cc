/*
 * Holds a list of tickets with their users and commenter map; unlike PagedTicketsWrapper it does
 * no organization linking and has no paging base class, and only the two lists go through
 * unmodifiableList.
 */
package com.zendesk.api2.model.internal;

import static com.zendesk.util.CollectionUtils.unmodifiableList;

import com.zendesk.api2.model.ticket.Ticket;
import com.zendesk.api2.model.user.User;

import java.util.List;
import java.util.Map;

public class TicketsWrapper {

    private List<Ticket> tickets;
    private List<User> users;
    private Map<Long, List<User>> commenters;

    public List<Ticket> getTickets() {
        return unmodifiableList(tickets);
    }

    public List<User> getUsers() {
        return unmodifiableList(users);
    }

    public Map<Long, List<User>> getCommenters() {
        return commenters;
    }

}
