/*
 * Builds a MacroAction from its field name and its value normalized by JsonValues. A single value,
 * a list and null all arrive as one list shape.
 */
package com.zendesk.api2.json.convertors;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.zendesk.api2.model.macros.MacroAction;

import java.lang.reflect.Type;

/**
 * Reads a macro action, whose value is a string, a number, a list or null.
 */
public class MacroActionDeserializer implements JsonDeserializer<MacroAction> {

    @Override
    public MacroAction deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        // getAsJsonObject throws if the action is not a JSON object, which fails the parse.
        JsonObject obj = json.getAsJsonObject();
        return new MacroAction(JsonValues.string(obj, "field"), JsonValues.strings(obj, "value"));
    }
}
