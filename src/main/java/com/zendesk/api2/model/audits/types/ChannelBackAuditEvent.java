/*
 * An audit event with a single string value; its type is always CHANNEL_BACK.
 */
package com.zendesk.api2.model.audits.types;

import com.zendesk.api2.model.audits.AuditEvent;
import com.zendesk.api2.model.audits.AuditEventType;

public class ChannelBackAuditEvent extends AuditEvent {
    private String value;

    public String getValue() {
        return value;
    }

    @Override
    public AuditEventType getType() {
        return AuditEventType.CHANNEL_BACK;
    }
}
