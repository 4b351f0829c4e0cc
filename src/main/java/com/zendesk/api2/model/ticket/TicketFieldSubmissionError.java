/*
 * Holds one field error as three strings set only in the constructor; with no setters they are
 * only read back, and the field id stays a String rather than a number.
 */
package com.zendesk.api2.model.ticket;

/**
 * The error of one ticket field in a rejected ticket update.
 */
public class TicketFieldSubmissionError {

    private String description;
    private String error;
    private String ticketFieldId;

    public TicketFieldSubmissionError(String description, String error, String ticketFieldId) {
        this.description = description;
        this.error = error;
        this.ticketFieldId = ticketFieldId;
    }

    public String getDescription() {
        return description;
    }

    public String getError() {
        return error;
    }

    public String getTicketFieldId() {
        return ticketFieldId;
    }
}
