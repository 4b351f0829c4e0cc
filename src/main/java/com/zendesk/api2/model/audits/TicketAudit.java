/*
 * One audit entry on a ticket: its author id, creation time, channel, metadata and the events it
 * recorded.
 */
package com.zendesk.api2.model.audits;

import com.zendesk.api2.model.via.Via;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TicketAudit {

    private Long authorId;
    private Date createdAt;
    private Via via;
    /**
     * Starts as an empty list, so getComment and getEvents can iterate even when no events were
     * set.
     */
    private List<AuditEvent> events = new ArrayList<AuditEvent>();
    private AuditMetadata metadata;

    /**
     * Returns the first event in list order whose type is COMMENT, FACEBOOK_COMMENT or VOICE, or
     * null if none match.
     */
    public AuditEvent getComment() {
        for (AuditEvent event : events) {
            if (event.getType() == AuditEventType.COMMENT
                || event.getType() == AuditEventType.FACEBOOK_COMMENT
                || event.getType() == AuditEventType.VOICE) {
                return event;
            }
        }
        return null;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public Via getVia() {
        return via;
    }

    public void setVia(final Via via) {
        this.via = via;
    }

    public List<AuditEvent> getEvents() {
        // Returns a fresh copy, so adding or removing entries in the result leaves this audit's
        // list unchanged.
        return new ArrayList<AuditEvent>(events);
    }

    public Long getAuthorId() {
        return authorId;
    }

    public AuditMetadata getMetadata() {
        return metadata;
    }
}
