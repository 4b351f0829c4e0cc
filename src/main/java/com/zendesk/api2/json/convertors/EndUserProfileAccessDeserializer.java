/*
 * Turns a JSON end-user profile access code into the Configuration enum. A JSON null, or any code
 * for which fromCode throws IllegalArgumentException, becomes null, so one unknown value does not
 * fail the whole parse.
 */
package com.zendesk.api2.json.convertors;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.zendesk.api2.model.user.Configuration;

import java.lang.reflect.Type;

/**
 * Reads a role's end-user profile access by its code ("edit-within-org" or "edit_within_org" ...);
 * unknown codes read as null.
 */
public class EndUserProfileAccessDeserializer implements JsonDeserializer<Configuration.EndUserProfileAccess> {

    @Override
    public Configuration.EndUserProfileAccess deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        // An explicit JSON null is returned early because getAsString would throw on JsonNull.
        if (json == null || json.isJsonNull()) {
            return null;
        }
        try {
            return Configuration.EndUserProfileAccess.fromCode(json.getAsString());
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
