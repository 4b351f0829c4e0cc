/*
 * Holds the list of field errors; base has no default, so it stays null until it is filled.
 */
package com.zendesk.api2.model.ticket;

import java.util.List;

/**
 * The "details" of a rejected ticket update: the field errors under "base".
 */
public class TicketFieldSubmissionErrorWrapper {

    private List<TicketFieldSubmissionError> base;

    public List<TicketFieldSubmissionError> getBase() {
        return base;
    }
}
