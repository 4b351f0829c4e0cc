/*
 * Builds a TicketCreationAuditEvent from field_name and the value read by JsonValues.strings. A
 * single string becomes a one-item list, a list keeps its non-null items, and a missing or null
 * value gives an empty list.
 */
package com.zendesk.api2.json.convertors;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.zendesk.api2.model.audits.types.TicketCreationAuditEvent;

import java.lang.reflect.Type;

/**
 * Reads a "Create" event, whose value is a string, a list (tags, multi-select) or null.
 */
public class TicketCreateAuditEventDeserializer implements JsonDeserializer<TicketCreationAuditEvent> {

    @Override
    public TicketCreationAuditEvent deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        JsonObject obj = json.getAsJsonObject();
        return new TicketCreationAuditEvent(JsonValues.string(obj, "field_name"), JsonValues.strings(obj, "value"));
    }
}
