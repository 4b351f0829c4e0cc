/*
 * Adds the suspended tickets list to the count and page URLs from PagedWrapper. hasNextPage checks
 * whether a next page URL is present.
 */
package com.zendesk.api2.model.internal;

import com.zendesk.api2.model.ticket.SuspendedTicket;

import java.util.List;

/**
 * A page of suspended tickets.
 */
public class SuspendedTicketsWrapper extends PagedWrapper {

    private List<SuspendedTicket> suspendedTickets;

    public List<SuspendedTicket> getSuspendedTickets() {
        return suspendedTickets;
    }
}
