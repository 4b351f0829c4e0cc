/*
 * A comment event that adds a graph object id and a Via. Its type is FACEBOOK_COMMENT, so
 * TicketAudit.getComment treats it as a comment.
 */
package com.zendesk.api2.model.audits.types;

import com.zendesk.api2.model.audits.AuditEventType;
import com.zendesk.api2.model.via.Via;

public class FacebookCommentAuditEvent extends CommentAuditEvent {
    protected String graphObjectId;
    protected Via via;

    public String getGraphObjectId() {
        return graphObjectId;
    }

    public Via getVia() {
        return via;
    }

    @Override
    public AuditEventType getType() {
        return AuditEventType.FACEBOOK_COMMENT;
    }
}
