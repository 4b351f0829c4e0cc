/*
 * Walks the rows of a TicketListWrapper in place and makes sure each row has a Ticket. It copies
 * the row's requester, assignee, group and timestamps into any of those the ticket lacks. It then
 * links the ticket to the first sideloaded organization whose id matches. Nothing is returned: the
 * wrapper's rows and tickets are changed directly.
 */
package com.zendesk.api2.model.converter;

import com.zendesk.api2.model.internal.TicketListWrapper;
import com.zendesk.api2.model.ticket.Ticket;
import com.zendesk.api2.model.user.Organization;
import com.zendesk.api2.model.view.TicketSummary;

/**
 * Completes the tickets of an executed view from their rows: a row without a full ticket gets
 * one made from its columns, and each ticket gets its organization from the sideloads.
 */
public final class ViewTicketEnricher {

    private ViewTicketEnricher() {
    }

    public static void enrichTicketSummary(TicketListWrapper wrapper) {
        // A null wrapper or a null rows list does nothing.
        if (wrapper == null || wrapper.getRows() == null) {
            return;
        }
        for (TicketSummary row : wrapper.getRows()) {
            Ticket ticket = row.getTicket();
            if (ticket == null) {
                // A row without a ticket id gets a ticket with id 0.
                ticket = new Ticket(row.getTicketId() == null ? 0L : row.getTicketId());
                ticket.setSubject(row.getSubject());
                ticket.setOrganizationId(row.getOrganizationId());
                row.setTicket(ticket);
            }
            // Row values only fill gaps; a value already on the ticket is never overwritten.
            if (ticket.getRequesterId() == null) ticket.setRequesterId(row.getRequesterId());
            if (ticket.getAssigneeId() == null) ticket.setAssigneeId(row.getAssigneeId());
            if (ticket.getGroupId() == null) ticket.setGroupId(row.getGroupId());
            if (ticket.getCreatedAt() == null) ticket.setCreatedAt(row.getCreated());
            if (ticket.getUpdatedAt() == null) ticket.setUpdatedAt(row.getUpdated());
            // An organization id with no matching sideload leaves the organization unset. When
            // several organizations match, the first one wins.
            if (ticket.getOrganizationId() != null && wrapper.getOrganizations() != null) {
                for (Organization organization : wrapper.getOrganizations()) {
                    if (ticket.getOrganizationId().equals(organization.getId())) {
                        ticket.setOrganization(organization);
                        break;
                    }
                }
            }
        }
    }
}
