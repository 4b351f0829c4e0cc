/*
 * Base audit event holding the id, plus a type that is set afterwards through setEventType.
 */
package com.zendesk.api2.model.audits;

/**
 * One event of a ticket audit. Events without a class of their own (e.g. chat ended) keep the
 * type they were sent with.
 */
public class AuditEvent {

    private Long id;
    /**
     * Transient, so Gson neither reads nor writes it. getType stays null until setEventType is
     * called.
     */
    private transient AuditEventType eventType;

    public Long getId() {
        return id;
    }

    public AuditEventType getType() {
        return eventType;
    }

    public void setEventType(AuditEventType eventType) {
        this.eventType = eventType;
    }
}
