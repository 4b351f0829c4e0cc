/*
 * Keeps the ticket fields in memory. A rejected argument does not overwrite them, and reads go
 * through CollectionUtils.copyOf.
 */
package com.zendesk.android.api.prerequisite.cache;

import com.zendesk.api2.model.ticket.TicketField;
import com.zendesk.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class TicketFieldsCache {
    private final List<TicketField> ticketFields = new ArrayList<>();

    public void setTicketFields(List<TicketField> ticketFields) {
        // Clearing happens only for an argument that CollectionUtils.isNotEmpty accepts, so an
        // empty update keeps the previous fields.
        if (CollectionUtils.isNotEmpty(ticketFields)) {
            this.ticketFields.clear();
            this.ticketFields.addAll(ticketFields);
        }
    }

    public List<TicketField> getTicketFields() {
        return CollectionUtils.copyOf(ticketFields);
    }
}
