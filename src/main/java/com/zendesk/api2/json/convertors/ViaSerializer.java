/*
 * Writes a Via as an object holding only a channel member. The channel is serialized through the
 * context, so any adapter registered for its type applies. A null via becomes JSON null rather
 * than an empty object.
 */
package com.zendesk.api2.json.convertors;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.zendesk.api2.model.via.Via;

import java.lang.reflect.Type;

/**
 * Writes only the channel of a via: the source is set by the server and not sent back.
 */
public class ViaSerializer implements JsonSerializer<Via> {

    @Override
    public JsonElement serialize(Via via, Type typeOfSrc, JsonSerializationContext context) {
        if (via == null) {
            return JsonNull.INSTANCE;
        }
        JsonObject obj = new JsonObject();
        obj.add("channel", context.serialize(via.getChannel()));
        return obj;
    }
}
