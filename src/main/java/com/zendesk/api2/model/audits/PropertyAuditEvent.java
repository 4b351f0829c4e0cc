/*
 * The value is a list of strings, so single-valued and multi-valued fields share one shape.
 */
package com.zendesk.api2.model.audits;

import java.util.List;

/**
 * An audit event about a ticket property: the field's name and its value.
 */
public interface PropertyAuditEvent {

    String getFieldName();

    List<String> getValue();
}
