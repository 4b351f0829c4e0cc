/*
 * Holds one view row: ticketId and the column values come with the row, and setTicket lets a
 * caller attach a full Ticket afterwards. Nothing here checks that the attached ticket's id
 * matches ticketId, so a caller attaching one must keep the two in step. The row's created and
 * updated dates are separate from the Ticket's own createdAt and updatedAt.
 */
package com.zendesk.api2.model.view;

import com.zendesk.api2.model.ticket.Ticket;

import java.util.Date;

/**
 * A row of an executed view: the ticket and the row's own columns.
 */
public class TicketSummary {

    private Long ticketId;
    private Ticket ticket;
    private String subject;
    private Long requesterId;
    private Long assigneeId;
    private Long groupId;
    private Long organizationId;
    private Date created;
    private Date updated;
    /**
     * Null when the row carries no SLA breach time.
     */
    private Date slaNextBreachAt;

    public Long getTicketId() {
        return ticketId;
    }

    public Ticket getTicket() {
        return ticket;
    }

    public void setTicket(Ticket ticket) {
        this.ticket = ticket;
    }

    public String getSubject() {
        return subject;
    }

    public Long getRequesterId() {
        return requesterId;
    }

    public Long getAssigneeId() {
        return assigneeId;
    }

    public Long getGroupId() {
        return groupId;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public Date getCreated() {
        return created;
    }

    public Date getUpdated() {
        return updated;
    }

    public Date getSlaNextBreachAt() {
        return slaNextBreachAt;
    }
}
