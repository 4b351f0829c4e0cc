/*
 * Converts AgentConditionChildField to and from a JSON object whose only required key is "id",
 * parsed as a long. Moshi can pick this adapter up for each element of the childFields list in
 * AgentCondition.
 */
package com.zendesk.repository.cache.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * The `moshi` JsonAdapter for our [AgentConditionChildField].
 *
 */
class AgentConditionChildFieldJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AgentConditionChildField>() {

    /** [JsonReader.Options] for [AgentConditionChildField] */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id")

    /** [JsonAdapter] for the [AgentConditionChildField.id] property */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.java,
            emptySet(),
            "id"
        )

    override fun toString(): String = "GeneratedJsonAdapter(AgentConditionChildField)"

    override fun fromJson(reader: JsonReader): AgentConditionChildField {
        var id: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Only "id" yields 0. If "id" is repeated, the last value is kept.
            when (reader.selectName(options)) {
                0 -> {
                    // id
                    id = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For {"id":42} this builds AgentConditionChildField(42). For {}, missingProperty throws,
        // and {"id":null} has already thrown in the loop.
        return AgentConditionChildField(
            id = id
                ?: throw Util.missingProperty("id", "id", reader)
        )
    }

    /**
     * Writes exactly {"id":<number>}. A null value throws, so nullable fields need the nullSafe()
     * wrapper named in the message.
     */
    override fun toJson(writer: JsonWriter, value_: AgentConditionChildField?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
