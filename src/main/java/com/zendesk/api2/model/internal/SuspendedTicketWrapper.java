/*
 * Response holder for one suspended ticket, which is null when the member is absent.
 */
package com.zendesk.api2.model.internal;

import com.zendesk.api2.model.ticket.SuspendedTicket;

/**
 * One suspended ticket.
 */
public class SuspendedTicketWrapper {

    private SuspendedTicket suspendedTicket;

    public SuspendedTicket getSuspendedTicket() {
        return suspendedTicket;
    }
}
