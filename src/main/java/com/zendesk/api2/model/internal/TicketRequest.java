/*
 * Wraps one ticket under a ticket key for create and update bodies; the ticket is fixed once
 * constructed.
 */
package com.zendesk.api2.model.internal;

import com.zendesk.api2.model.ticket.Ticket;

/**
 * Body that creates or updates a ticket: {"ticket": {...}}.
 */
public class TicketRequest {

    private final Ticket ticket;

    public TicketRequest(Ticket ticket) {
        this.ticket = ticket;
    }

    public Ticket getTicket() {
        return ticket;
    }
}
