/*
 * Unwraps the account's ticket form list from a response; getTicketForms is null when the list is
 * absent.
 */
package com.zendesk.api2.model.internal;

import com.zendesk.api2.model.ticket.TicketForm;

import java.util.List;

/**
 * The account's ticket forms.
 */
public class TicketFormWrapper {

    private List<TicketForm> ticketForms;

    public List<TicketForm> getTicketForms() {
        return ticketForms;
    }
}
