/*
 * Pairs a suspended ticket's background-job data with a ticket audit wrapper, so both can be
 * passed as a single value. The fields are final, but the objects they refer to are stored as
 * given, not copied.
 */
package com.zendesk.android.ticketdetails.ticketviewholder;

import com.zendesk.android.features.jobstatus.BackgroundData;
import com.zendesk.api2.model.internal.TicketAuditWrapper;
import com.zendesk.api2.model.ticket.SuspendedTicket;

class MergedSuspendedTicketWithAudits {

    final TicketAuditWrapper ticketAuditWrapper;
    final BackgroundData<SuspendedTicket> ticketBackgroundData;

    public MergedSuspendedTicketWithAudits(TicketAuditWrapper ticketAuditWrapper, BackgroundData<SuspendedTicket> ticket) {
        this.ticketAuditWrapper = ticketAuditWrapper;
        this.ticketBackgroundData = ticket;
    }
}
