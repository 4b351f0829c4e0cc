/*
 * Pairs a ticket's background-job data with a ticket audit wrapper as one value. Both fields are
 * final and keep the given references; the constructor's ticket argument is stored in
 * ticketBackgroundData.
 */
package com.zendesk.android.ticketdetails.ticketviewholder;

import com.zendesk.android.features.jobstatus.BackgroundData;
import com.zendesk.api2.model.internal.TicketAuditWrapper;
import com.zendesk.api2.model.ticket.Ticket;

class MergedTicketWithAudits {

    final TicketAuditWrapper ticketAuditWrapper;
    final BackgroundData<Ticket> ticketBackgroundData;

    public MergedTicketWithAudits(TicketAuditWrapper ticketAuditWrapper, BackgroundData<Ticket> ticket) {
        this.ticketAuditWrapper = ticketAuditWrapper;
        this.ticketBackgroundData = ticket;
    }
}
