/*
 * Pairs a ticket id with the action to run. Null arguments become -1 and NONE, so neither getter
 * ever returns null.
 */
package com.zendesk.android.ticketdetails.jobs;

public class JobItem {

    private static final Long DEFAULT_TICKET_ID = -1L;
    private Long ticketId;
    private JobAction jobAction;

    public JobItem(Long ticketId, JobAction jobAction) {
        this.ticketId = ticketId == null ? DEFAULT_TICKET_ID : ticketId;
        this.jobAction = jobAction == null ? JobAction.NONE : jobAction;
    }

    public Long getTicketId() {
        return ticketId;
    }

    public JobAction getJobAction() {
        return jobAction;
    }
}
