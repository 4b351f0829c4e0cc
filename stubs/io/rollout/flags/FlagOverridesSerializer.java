// Stand-in for the feature-flag SDK's FlagOverridesSerializer (not served here): written from the callers in this tree.
package io.rollout.flags;

import io.rollout.analytics.serialization.Serializer;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/** Overrides as a JSON object of flag name to value. */
public class FlagOverridesSerializer implements Serializer<Map<String, String>> {
    @Override
    public Map<String, String> fromJson(String text) throws JSONException {
        JSONObject json = new JSONObject(text);
        Map<String, String> values = new HashMap<>();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            values.put(key, json.getString(key));
        }
        return values;
    }

    @Override public Map<String, String> fromJson(byte[] raw) throws JSONException { return fromJson(new String(raw, StandardCharsets.UTF_8)); }
    @Override public String toJson(Map<String, String> values) { return new JSONObject(values).toString(); }
    @Override public byte[] toBytes(Map<String, String> values) { return toJson(values).getBytes(StandardCharsets.UTF_8); }
}
