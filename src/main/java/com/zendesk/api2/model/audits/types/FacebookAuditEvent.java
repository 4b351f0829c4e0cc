/*
 * An audit event with a body, a communication id, a ticketVia string and the page it concerns; the
 * type is always FACEBOOK_EVENT.
 */
package com.zendesk.api2.model.audits.types;

import com.zendesk.api2.model.audits.AuditEvent;
import com.zendesk.api2.model.audits.AuditEventType;

public class FacebookAuditEvent extends AuditEvent {
    private String body;
    private Long communication;
    private String ticketVia;
    private FacebookPage page;

    public String getBody() {
        return body;
    }

    public Long getCommunication() {
        return communication;
    }

    public String getTicketVia() {
        return ticketVia;
    }

    public FacebookPage getPage() {
        return page;
    }

    @Override
    public AuditEventType getType() {
        return AuditEventType.FACEBOOK_EVENT;
    }

    /**
     * A non-static inner class, so each page belongs to an enclosing FacebookAuditEvent; it holds
     * the page's graph id and name.
     */
    public class FacebookPage {
        private String graphId;
        private String name;

        public String getGraphId() {
            return graphId;
        }

        public String getName() {
            return name;
        }
    }
}
