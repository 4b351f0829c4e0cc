/*
 * Records one ticket property and its values at ticket creation. More values can be appended after
 * construction with addValue.
 */
package com.zendesk.api2.model.audits.types;

import com.zendesk.api2.model.audits.AuditEvent;
import com.zendesk.api2.model.audits.AuditEventType;
import com.zendesk.api2.model.audits.PropertyAuditEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * This audit event represents the ticket properties and their initial values set on ticket creation.
 *
 */
public class TicketCreationAuditEvent extends AuditEvent implements PropertyAuditEvent {
    private String fieldName;
    private List<String> value;

    public TicketCreationAuditEvent(String fieldName, List<String> value) {
        this.fieldName = fieldName;
        // Copies the given list, so later changes to the caller's list do not reach this event and
        // addValue leaves the caller's list alone. A null list throws NullPointerException here.
        this.value = new ArrayList<String>(value);
    }

    @Override
    public AuditEventType getType() {
        return AuditEventType.CREATE;
    }

    @Override
    public String getFieldName() {
        return fieldName;
    }

    @Override
    public List<String> getValue() {
        // Returns the internal list itself, so a caller's changes affect this event.
        return value;
    }

    public void addValue(String newVal) {
        value.add(newVal);
    }
}
