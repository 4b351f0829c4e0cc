/*
 * Converts analytics events to and from JSON text and UTF-8 bytes. Reading runs bytes to string to
 * JSONObject, then fills an ImpressionEvent builder; writing runs the reverse way through
 * toJsonObject, toJson and toBytes. Both directions assume impression events.
 */
package io.rollout.analytics.serialization;

import io.rollout.analytics.AnalyticsEvent;
import io.rollout.analytics.ImpressionEvent;

import java.nio.charset.Charset;

import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsEventJsonSerializer implements Serializer<AnalyticsEvent> {

    public static final Charset UTF_8 = Charset.forName("UTF-8");

    public static final String EVENT_TYPE = "type";
    public static final String TIME = "time";
    public static final String FLAG = "flag";
    public static final String VALUE = "value";
    public static final String DISTINCT_ID = "distinctId";

    protected AnalyticsEvent fromJson(JSONObject json) throws JSONException {
        ImpressionEvent.Builder event = new ImpressionEvent.Builder();
        // Each getter throws JSONException when its key is missing, so all four keys are required;
        // the type key is not read.
        event.withTime(json.getLong(TIME));
        event.withDistinctId(json.getString(DISTINCT_ID));
        event.withFlag(json.getString(FLAG));
        event.withValue(json.getString(VALUE));
        return event.build();
    }

    @Override
    public AnalyticsEvent fromJson(String text) throws JSONException {
        JSONObject json = new JSONObject(text);
        return fromJson(json);
    }

    @Override
    public AnalyticsEvent fromJson(byte[] raw) throws JSONException {
        // Decoding with the same UTF-8 charset that toBytes encodes with lets non-ASCII flag and
        // value text survive a round trip.
        String text = new String(raw, UTF_8);
        return fromJson(text);
    }

    protected JSONObject toJsonObject(AnalyticsEvent event) throws JSONException {
        final JSONObject json = new JSONObject();

        // Any other AnalyticsEvent subtype fails here with ClassCastException.
        ImpressionEvent impression = (ImpressionEvent)event;
        json.put(TIME, impression.getTime());
        json.put(FLAG, impression.getFlag());
        json.put(VALUE, impression.getValue());
        json.put(DISTINCT_ID, impression.getDistinctId());
        // The type is written for consumers, but fromJson ignores it and always builds an
        // impression.
        json.put(EVENT_TYPE, impression.getType());

        return json;
    }

    @Override
    public String toJson(AnalyticsEvent event) throws JSONException {
        return toJsonObject(event).toString();
    }

    @Override
    public byte[] toBytes(AnalyticsEvent event) throws JSONException {
        return toJson(event).getBytes(UTF_8);
    }
}
