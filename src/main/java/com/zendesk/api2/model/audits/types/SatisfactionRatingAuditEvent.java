/*
 * An audit event with a body, a score and an assignee id. The score is kept as a String, and the
 * type is always SAT_RATING.
 */
package com.zendesk.api2.model.audits.types;

import com.zendesk.api2.model.audits.AuditEvent;
import com.zendesk.api2.model.audits.AuditEventType;

public class SatisfactionRatingAuditEvent extends AuditEvent {
    private String body;
    private String score;
    private Long assigneeId;

    public String getBody() {
        return body;
    }

    public String getScore() {
        return score;
    }

    public Long getAssigneeId() {
        return assigneeId;
    }

    @Override
    public AuditEventType getType() {
        return AuditEventType.SAT_RATING;
    }
}
