/*
 * Keeps one Ticket in a @Singleton object, so code injected with the same holder can hand a ticket
 * along; it starts null.
 */
package com.zendesk.android.ticketdetails;

import com.zendesk.api2.model.ticket.Ticket;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SingleTicketHolder {

    private Ticket ticket;

    @Inject
    public SingleTicketHolder() {}

    public Ticket getTicket() {
        return ticket;
    }

    public void setTicket(Ticket ticket) {
        this.ticket = ticket;
    }
}
