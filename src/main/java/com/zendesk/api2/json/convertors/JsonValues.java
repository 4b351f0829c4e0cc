/*
 * Static helpers that flatten a loosely typed JSON member into text. strings returns every
 * non-null primitive or nested value as a list. string returns one text value, joining list items
 * with a space, so callers need not check the member's JSON type.
 */
package com.zendesk.api2.json.convertors;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads API values that come as a string, a number, a list of them or null.
 */
final class JsonValues {

    private JsonValues() {
    }

    static String string(JsonObject obj, String key) {
        JsonElement e = obj.get(key);
        if (e == null || e.isJsonNull()) return null;
        // An array such as ["a","b"] becomes "a b".
        if (e.isJsonArray()) return String.join(" ", strings(obj, key));
        // An object is kept as its JSON text rather than rejected.
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static List<String> strings(JsonObject obj, String key) {
        List<String> values = new ArrayList<>();
        JsonElement e = obj.get(key);
        // A missing or null member gives an empty list, never null.
        if (e == null || e.isJsonNull()) return values;
        if (e.isJsonArray()) {
            for (JsonElement item : e.getAsJsonArray()) {
                // Null items are dropped, so [1, null, 2] yields ["1", "2"].
                if (!item.isJsonNull()) values.add(item.isJsonPrimitive() ? item.getAsString() : item.toString());
            }
        } else {
            values.add(e.isJsonPrimitive() ? e.getAsString() : e.toString());
        }
        return values;
    }
}
