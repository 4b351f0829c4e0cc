/*
 * Maps ticket field type strings to constants through a map built once from values().
 * isSystemField then splits them into the ticket's own properties and custom field types. Several
 * API values differ from the constant names, such as tickettype for TYPE, brand_id for BRAND and
 * regexp for REGEX, so lookups must use the API value.
 */
package com.zendesk.api2.model.enums;

import java.util.HashMap;
import java.util.Map;

public enum TicketFieldType implements ApiEnum {
    SUBJECT("subject"),
    DESCRIPTION("description"),
    STATUS("status"),
    TYPE("tickettype"),
    PRIORITY("priority"),
    BASIC_PRIORITY("basic_priority"),
    GROUP("group"),
    ASSIGNEE("assignee"),
    REQUESTER("requester"),
    BRAND("brand_id"),
    TICKETFORM("ticket_form_id"),
    TICKETPROBLEM("ticket_problem"),
    TICKETINCIDENTS("ticket_incidents"),
    DUEDATE("due_date"),
    CC("cc"),
    EMAIL_CC("email_cc"),
    FOLLOWER("follower"),
    TAG("tag"),
    ADDTAGS("add_tags"),
    REMOVETAGS("remove_tags"),
    COMMENT("comment"),
    TEXT("text"),
    TEXTAREA("textarea"),
    CHECKBOX("checkbox"),
    DATE("date"),
    INTEGER("integer"),
    DECIMAL("decimal"),
    REGEX("regexp"),
    TAGGER("tagger"),
    MULTISELECT("multiselect");

    private static final Map<String, TicketFieldType> lookup = new HashMap<>();

    static {
        for (TicketFieldType value : values()) {
            lookup.put(value.apiValue, value);
        }
    }

    private final String apiValue;

    TicketFieldType(String apiValue) {
        this.apiValue = apiValue;
    }

    public static TicketFieldType get(String apiValue) {
        // Exact, case-sensitive match. An unlisted type gives null, so check the result for null
        // before calling isSystemField on it.
        return lookup.get(apiValue);
    }

    /**
     * True for the ticket's own properties (subject, status, assignee, tags ...); false for the
     * types of custom fields, whose values go in the ticket's custom_fields.
     */
    public boolean isSystemField() {
        // Any constant not listed below counts as a system field. A new custom field type must
        // therefore be added to this list, or it will be treated as a ticket property.
        switch (this) {
            case TEXT:
            case TEXTAREA:
            case CHECKBOX:
            case DATE:
            case INTEGER:
            case DECIMAL:
            case REGEX:
            case TAGGER:
            case MULTISELECT:
                return false;
            default:
                return true;
        }
    }

    @Override
    public String getApiValue() {
        return apiValue;
    }

    @Override
    public boolean shouldLowerCase() {
        return true;
    }
}
