/*
 * Maps ActiveFeatures to and from a JSON object with three required boolean keys. One boolean
 * adapter serves all three properties. fromJson collects each value into a nullable local as keys
 * arrive in any order, then builds the object once the closing brace is read. toJson writes the
 * keys in the fixed order ticketTagging, voice, ticketForms.
 */
package com.zendesk.repository.cache.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * The `moshi` JsonAdapter for our [ActiveFeatures].
 *
 */
class ActiveFeaturesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ActiveFeatures>() {

    /** [JsonReader.Options] for [ActiveFeatures] */
    private val options: JsonReader.Options =
        JsonReader.Options.of("ticketTagging", "voice", "ticketForms")

    /** [JsonAdapter] for the Boolean properties of [ActiveFeatures] */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java,
            emptySet(),
            "ticketTagging"
        )

    override fun toString(): String = "GeneratedJsonAdapter(ActiveFeatures)"

    override fun fromJson(reader: JsonReader): ActiveFeatures {
        var ticketTagging: Boolean? = null
        var voice: Boolean? = null
        var ticketForms: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The index follows the order in options: ticketTagging is 0, voice is 1 and
            // ticketForms is 2. Reordering options without changing these branches would store
            // values in the wrong property.
            when (reader.selectName(options)) {
                0 -> {
                    // ticketTagging
                    ticketTagging = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("ticketTagging", "ticketTagging", reader)
                }
                1 -> {
                    // voice
                    voice = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("voice", "voice", reader)
                }
                2 -> {
                    // ticketForms
                    ticketForms = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("ticketForms", "ticketForms", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are read past entirely, so extra fields sent alongside the
                    // three flags do not make parsing fail.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Each flag must have appeared in the object. For {"voice":true,"ticketForms":false}, the
        // missing ticketTagging makes missingProperty throw before any object is built.
        return ActiveFeatures(
            ticketTagging = ticketTagging
                ?: throw Util.missingProperty("ticketTagging", "ticketTagging", reader),
            voice = voice
                ?: throw Util.missingProperty("voice", "voice", reader),
            ticketForms = ticketForms
                ?: throw Util.missingProperty("ticketForms", "ticketForms", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ActiveFeatures?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Each flag goes through the same shared adapter, so all three are emitted as JSON
        // booleans.
        writer.beginObject()
        writer.name("ticketTagging")
        booleanAdapter.toJson(writer, value_.ticketTagging)
        writer.name("voice")
        booleanAdapter.toJson(writer, value_.voice)
        writer.name("ticketForms")
        booleanAdapter.toJson(writer, value_.ticketForms)
        writer.endObject()
    }
}
