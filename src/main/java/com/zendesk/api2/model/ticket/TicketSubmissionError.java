/*
 * Holds an error string, a description and field-level details for a failed ticket submission;
 * details is package-visible, the others are read-only.
 */
package com.zendesk.api2.model.ticket;

public class TicketSubmissionError {

    private String error;
    private String description;
    TicketFieldSubmissionErrorWrapper details;

    public String getError() {
        return error;
    }

    public String getDescription() {
        return description;
    }

    public TicketFieldSubmissionErrorWrapper getDetails() {
        return details;
    }

}
