/*
 * Accepts either shape of a ticket's SLA data and always returns an Sla. It finds the metrics
 * array, either directly or under policy_metrics, and hands it to Gson as a List<SlaPolicyMetric>.
 * When no array is found, it falls back to an empty list.
 */
package com.zendesk.api2.json.convertors;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.zendesk.api2.model.sla.Sla;
import com.zendesk.api2.model.sla.SlaPolicyMetric;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads a ticket's "slas": an object with "policy_metrics", or the metric list itself.
 */
public class SlaDeserializer implements JsonDeserializer<Sla> {

    /**
     * Captured once with TypeToken, because List.class alone would lose the SlaPolicyMetric
     * element type.
     */
    private static final Type METRICS = new TypeToken<List<SlaPolicyMetric>>() {
    }.getType();

    @Override
    public Sla deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        JsonElement metrics = json;
        if (json.isJsonObject()) {
            metrics = json.getAsJsonObject().get("policy_metrics");
        }
        // Covers an object without policy_metrics, a JSON null member, and any non-array value
        // such as a string.
        if (metrics == null || !metrics.isJsonArray()) {
            return new Sla(new ArrayList<SlaPolicyMetric>());
        }
        return new Sla(context.<List<SlaPolicyMetric>>deserialize(metrics, METRICS));
    }
}
