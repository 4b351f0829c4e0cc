/*
 * An audit event for a tweet, with body, a directMessage string, recipient ids and its own
 * AuditMetadata; the type is always TWEET.
 */
package com.zendesk.api2.model.audits.types;

import com.zendesk.api2.model.audits.AuditEvent;
import com.zendesk.api2.model.audits.AuditEventType;
import com.zendesk.api2.model.audits.AuditMetadata;

import java.util.List;

public class TweetAuditEvent extends AuditEvent {
    private String body;
    private String directMessage;
    private List<Long> recipients;
    /**
     * This metadata belongs to the event and is separate from the metadata held on TicketAudit.
     */
    private AuditMetadata metadata;

    public String getBody() {
        return body;
    }

    public String getDirectMessage() {
        return directMessage;
    }

    public List<Long> getRecipients() {
        return recipients;
    }

    public AuditMetadata getMetadata() {
        return metadata;
    }

    @Override
    public AuditEventType getType() {
        return AuditEventType.TWEET;
    }
}
