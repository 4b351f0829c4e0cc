/*
 * An audit event with a list of recipient ids and a Via; getType always reports CCS.
 */
package com.zendesk.api2.model.audits.types;

import com.zendesk.api2.model.audits.AuditEvent;
import com.zendesk.api2.model.audits.AuditEventType;
import com.zendesk.api2.model.via.Via;

import java.util.List;

public class CcAuditEvent extends AuditEvent {
    private List<Long> recipients;
    private Via via;

    public List<Long> getRecipients() {
        return recipients;
    }

    public Via getVia() {
        return via;
    }

    @Override
    public AuditEventType getType() {
        return AuditEventType.CCS;
    }
}
