/*
 * Converts PolicyMetric to and from a JSON object, handing each field to an adapter fetched once
 * from the given Moshi when the adapter is built. fromJson matches each key against a fixed
 * options table by index and keeps the last value seen for a repeated key. It skips unknown keys
 * and requires stage and metric to be present and non-null. toJson writes all six keys in a fixed
 * order and passes null optional values to their adapters unchanged.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.Instant

internal class PolicyMetricJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PolicyMetric>() {
    /**
     * The order of these names fixes the indexes matched in fromJson, so inserting a name shifts
     * every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("breach_at",
            "stage", "metric", "days", "hours", "minutes")

    private val nullableInstantAdapter: JsonAdapter<Instant?> =
            moshi.adapter(Instant::class.java, emptySet(), "breachAt")

    private val slaStageAdapter: JsonAdapter<SlaStage> = moshi.adapter(SlaStage::class.java,
            emptySet(), "slaStage")

    private val slaMetricAdapter: JsonAdapter<SlaMetric> = moshi.adapter(SlaMetric::class.java,
            emptySet(), "metric")

    /**
     * This one Long? adapter is used for days, hours and minutes alike.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "days")

    override fun fromJson(reader: JsonReader): PolicyMetric {
        var breachAt: Instant? = null
        var slaStage: com.zendesk.supportclassic.model.SlaStage? = null
        var metric: com.zendesk.supportclassic.model.SlaMetric? = null
        var days: Long? = null
        var hours: Long? = null
        var minutes: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> breachAt = nullableInstantAdapter.fromJson(reader)
                // An explicit JSON null for stage throws here, while a missing stage key throws
                // only after the loop.
                1 -> slaStage = slaStageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slaStage",
                        "stage", reader)
                2 -> metric = slaMetricAdapter.fromJson(reader) ?: throw Util.unexpectedNull("metric", "metric", reader)
                // The counts accept null, and a repeated key overwrites the earlier value.
                3 -> days = nullableLongAdapter.fromJson(reader)
                4 -> hours = nullableLongAdapter.fromJson(reader)
                5 -> minutes = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed so the reader is past the whole value before the next
                    // hasNext.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks for absent keys happen only here; for example, {"stage": ..., "days": 2} with no
        // metric key throws for metric.
        return PolicyMetric(
                breachAt = breachAt,
                slaStage = slaStage ?: throw Util.missingProperty("slaStage", "stage", reader),
                metric = metric ?: throw Util.missingProperty("metric", "metric", reader),
                days = days,
                hours = hours,
                minutes = minutes
        )
    }

    override fun toJson(writer: JsonWriter, value_: PolicyMetric?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("breach_at")
        nullableInstantAdapter.toJson(writer, value_.breachAt)
        writer.name("stage")
        slaStageAdapter.toJson(writer, value_.slaStage)
        writer.name("metric")
        slaMetricAdapter.toJson(writer, value_.metric)
        writer.name("days")
        nullableLongAdapter.toJson(writer, value_.days)
        writer.name("hours")
        nullableLongAdapter.toJson(writer, value_.hours)
        writer.name("minutes")
        nullableLongAdapter.toJson(writer, value_.minutes)
        writer.endObject()
    }

    /**
     * 34 is the exact length of the result: 21 for the prefix, 12 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("PolicyMetric").append(')')
    }
}
