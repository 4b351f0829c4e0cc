/*
 * Reads the description, error and ticket_field_id of a field error into a
 * TicketFieldSubmissionError. Each member goes through JsonValues.string, so a missing or null
 * member gives null.
 */
package com.zendesk.api2.json.convertors;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.zendesk.api2.model.ticket.TicketFieldSubmissionError;

import java.lang.reflect.Type;

/**
 * Reads a field error of a rejected ticket update; the field id comes as a number or a string.
 */
public class TicketFieldSubmissionErrorSerializer implements JsonDeserializer<TicketFieldSubmissionError> {

    @Override
    public TicketFieldSubmissionError deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        JsonObject obj = json.getAsJsonObject();
        // A numeric id such as 360012 comes back as the text "360012", the same as a string id
        // would.
        return new TicketFieldSubmissionError(JsonValues.string(obj, "description"), JsonValues.string(obj, "error"),
                JsonValues.string(obj, "ticket_field_id"));
    }
}
