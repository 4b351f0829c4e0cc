/*
 * Builds a TicketChangeAuditEvent from field_name, the previous value as one string, and the new
 * value as a list, all read through JsonValues. For example, a tags change with previous_value
 * ["a","b"] and value ["a","c"] gives previous "a b" and value ["a","c"].
 */
package com.zendesk.api2.json.convertors;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.zendesk.api2.model.audits.types.TicketChangeAuditEvent;

import java.lang.reflect.Type;

/**
 * Reads a "Change" event; a list previous value is joined with spaces, as tags are.
 */
public class TicketChangeAuditEventDeserializer implements JsonDeserializer<TicketChangeAuditEvent> {

    @Override
    public TicketChangeAuditEvent deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        JsonObject obj = json.getAsJsonObject();
        return new TicketChangeAuditEvent(JsonValues.string(obj, "field_name"), JsonValues.string(obj, "previous_value"),
                JsonValues.strings(obj, "value"));
    }
}
