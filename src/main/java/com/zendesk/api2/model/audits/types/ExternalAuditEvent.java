/*
 * An audit event holding a resource, a body, a success value and a Via. Success is kept as a
 * String rather than a boolean, and the type is always EXTERNAL.
 */
package com.zendesk.api2.model.audits.types;

import com.zendesk.api2.model.audits.AuditEvent;
import com.zendesk.api2.model.audits.AuditEventType;
import com.zendesk.api2.model.via.Via;

public class ExternalAuditEvent extends AuditEvent {
    private String resource;
    private String body;
    private String success;
    private Via via;

    public String getResource() {
        return resource;
    }

    public String getBody() {
        return body;
    }

    public String getSuccess() {
        return success;
    }

    public Via getVia() {
        return via;
    }

    @Override
    public AuditEventType getType() {
        return AuditEventType.EXTERNAL;
    }
}
