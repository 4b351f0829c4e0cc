package com.zendesk.api2.model.audits.types;

import com.zendesk.api2.model.audits.AuditEvent;
import com.zendesk.api2.model.audits.AuditEventType;
import com.zendesk.api2.model.audits.PropertyAuditEvent;
import com.zendesk.util.CollectionUtils;

import java.util.List;

/**
 * This audit event represents when a ticket property changes. This could be
 * the status, the group or any other property in the ticket.
 *
 */
public class TicketChangeAuditEvent extends AuditEvent implements PropertyAuditEvent{
    private String fieldName;
    private List<String> value;
    private String previousValue;

    /**
     * previousValue is a single string, while value is a list.
     */
    public TicketChangeAuditEvent(String fieldName, String previousValue, List<String> value) {
        this.fieldName = fieldName;
        this.previousValue = previousValue;
        // The list passes through CollectionUtils.ensureEmpty, and getValue returns whatever that
        // produced without copying it.
        this.value = CollectionUtils.ensureEmpty(value);
    }

    @Override
    public AuditEventType getType() {
        return AuditEventType.CHANGE;
    }

    @Override
    public String getFieldName() {
        return fieldName;
    }

    @Override
    public List<String> getValue() {
        return value;
    }

    public String getPreviousValue() {
        return previousValue;
    }
}
