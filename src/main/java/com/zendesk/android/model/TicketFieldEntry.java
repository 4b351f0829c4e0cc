/*
 * Holds one ticket's value for one ticket field, read from a JSON object through the ZDModelObject
 * helpers. The matching field definition is looked up on demand in the shared ticket metadata
 * rather than stored. clone returns a copy whose two date fields point at their own cloned ZDDate
 * objects rather than the original's.
 */
package com.zendesk.android.model;

import org.json.JSONObject;

public class TicketFieldEntry implements Cloneable {
    private static final String KEY_TICKET_FIELD_ID = "ticket_field_id";
    private static final String KEY_TICKET_ID = "ticket_id";
    private static final String KEY_VALUE = "value";
    private static final String KEY_CREATED_AT = "created_at";
    private static final String KEY_UPDATED_AT = "updated_at";

    private Long ticketFieldId;
    private Long ticketId;
    private String value;
    private ZDDate createdAt;
    private ZDDate updatedAt;

    /**
     * Reads just the field id from raw JSON, without building an entry.
     */
    public static Long getTicketFieldId(JSONObject json) {
        return ZDModelObject.longFromJSON(json, KEY_TICKET_FIELD_ID);
    }

    public TicketFieldEntry() {
        super();
    }

    public TicketFieldEntry(Long ticketFieldId) {
        super();
        this.ticketFieldId = ticketFieldId;
    }

    public TicketFieldEntry(JSONObject json) {
        super();
        update(json);
    }

    /**
     * Every field is reassigned, so a key missing from json replaces the previous value with
     * whatever the helper returns for it rather than keeping the old one.
     */
    public void update(JSONObject json) {
        this.ticketFieldId = ZDModelObject.longFromJSON(json, KEY_TICKET_FIELD_ID);
        this.ticketId = ZDModelObject.longFromJSON(json, KEY_TICKET_ID);
        this.value = ZDModelObject.cleanStringFromJSON(json, KEY_VALUE);
        this.createdAt = ZDModelObject.dateFromJSON(json, KEY_CREATED_AT);
        this.updatedAt = ZDModelObject.dateFromJSON(json, KEY_UPDATED_AT);
    }

    public Long getTicketFieldId() {
        return ticketFieldId;
    }

    /**
     * Searches only the active fields of the current metadata. An unknown or inactive field id
     * gives null, and getActiveFieldForId logs a warning.
     */
    public TicketField getTicketField() {
        TicketMetadata metadata = ZendeskModel.getTicketMetadata();
        return metadata.getActiveFieldForId(ticketFieldId);
    }

    public void setTicketFieldId(Long ticketFieldId) {
        this.ticketFieldId = ticketFieldId;
    }

    public Long getTicketId() {
        return ticketId;
    }

    public void setTicketId(Long ticketId) {
        this.ticketId = ticketId;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public ZDDate getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(ZDDate createdAt) {
        this.createdAt = createdAt;
    }

    public ZDDate getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(ZDDate updatedAt) {
        this.updatedAt = updatedAt;
    }

    @Override
    protected Object clone() throws CloneNotSupportedException {
        // super.clone copies references; Long and String are immutable and can be shared, but each
        // non-null date is replaced with its own clone.
        TicketFieldEntry tfe = (TicketFieldEntry) super.clone();
        if(createdAt != null){
        	tfe.setCreatedAt((ZDDate) createdAt.clone());
        }
        if(updatedAt != null){
        	tfe.setUpdatedAt((ZDDate) updatedAt.clone());
        }
        return tfe;
    }
}
