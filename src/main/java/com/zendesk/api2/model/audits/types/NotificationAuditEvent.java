/*
 * An audit event for a notification, with subject, body, recipient ids, a field name, a value and
 * a Via; the type is always NOTIFICATION.
 */
package com.zendesk.api2.model.audits.types;

import com.zendesk.api2.model.audits.AuditEvent;
import com.zendesk.api2.model.audits.AuditEventType;
import com.zendesk.api2.model.via.Via;

import java.util.List;

public class NotificationAuditEvent extends AuditEvent {
    private String body;
    private String fieldName;
    private String value;
    private Via via;
    private String subject;
    private List<Long> recipients;

    public String getFieldName() {
        return fieldName;
    }

    public String getValue() {
        return value;
    }

    public Via getVia() {
        return via;
    }

    public String getSubject() {
        return subject;
    }

    public String getBody() {
        return body;
    }

    /**
     * Returns the stored list itself, so the result is null when none was set, and changes made to
     * it affect this event.
     */
    public List<Long> getRecipients() {
        return recipients;
    }

    @Override
    public AuditEventType getType() {
        return AuditEventType.NOTIFICATION;
    }
}
