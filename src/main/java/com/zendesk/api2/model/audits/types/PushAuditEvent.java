/*
 * An audit event carrying a value, a valueReference and a Via; getType always returns PUSH.
 */
package com.zendesk.api2.model.audits.types;

import com.zendesk.api2.model.audits.AuditEvent;
import com.zendesk.api2.model.audits.AuditEventType;
import com.zendesk.api2.model.via.Via;

public class PushAuditEvent extends AuditEvent {
    private String value;
    private String valueReference;
    private Via via;

    public String getValue() {
        return value;
    }

    public String getValueReference() {
        return valueReference;
    }

    public Via getVia() {
        return via;
    }

    @Override
    public AuditEventType getType() {
        return AuditEventType.PUSH;
    }
}
