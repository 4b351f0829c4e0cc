/*
 * Keeps the ticket forms in memory and resolves a form id to its display name for callers.
 */
package com.zendesk.android.api.prerequisite.cache;

import com.zendesk.api2.model.ticket.TicketForm;
import com.zendesk.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class TicketFormsCache {
    private final List<TicketForm> ticketForms = new ArrayList<>();

    public List<TicketForm> getTicketForms() {
        return CollectionUtils.copyOf(ticketForms);
    }

    public void setTicketForms(List<TicketForm> ticketForms) {
        // Clears only for an argument that CollectionUtils.isNotEmpty accepts, so the previous
        // forms survive an empty update.
        if (CollectionUtils.isNotEmpty(ticketForms)) {
            this.ticketForms.clear();
            this.ticketForms.addAll(ticketForms);
        }
    }

    public String getTicketFormNameById(final Long id) {
        for (TicketForm ticketForm : ticketForms) {
            if (ticketForm.getId().equals(id)) {
                // A form with a matching id but a null name is skipped and the scan goes on. Null
                // is returned only when no matching form has a name.
                if (ticketForm.getName() != null) {
                    return ticketForm.getName();
                }
            }
        }
        return null;
    }
}
