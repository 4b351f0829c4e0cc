/*
 * Unwraps the account's ticket field list from a response; getTicketFields is null when the list
 * is absent.
 */
package com.zendesk.api2.model.internal;

import com.zendesk.api2.model.ticket.TicketField;

import java.util.List;

/**
 * The account's ticket fields.
 */
public class TicketFieldWrapper {

    private List<TicketField> ticketFields;

    public List<TicketField> getTicketFields() {
        return ticketFields;
    }
}
