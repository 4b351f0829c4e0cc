/*
 * Maps AgentSettings to and from a JSON object with two required boolean keys, using one boolean
 * adapter for both. fromJson fills nullable locals while scanning keys in any order and ignores
 * unknown ones. After endObject it rejects any key that never appeared. toJson writes
 * agentWorkspace, then unifiedAgentStatuses.
 */
package com.zendesk.repository.cache.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * The `moshi` JsonAdapter for our [AgentSettings].
 *
 */
class AgentSettingsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AgentSettings>() {

    /** [JsonReader.Options] for [AgentSettings] */
    private val options: JsonReader.Options =
        JsonReader.Options.of("agentWorkspace", "unifiedAgentStatuses")

    /** [JsonAdapter] for the Boolean properties of [AgentSettings] */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java,
            emptySet(),
            "agentWorkspace"
        )

    override fun toString(): String = "GeneratedJsonAdapter(AgentSettings)"

    override fun fromJson(reader: JsonReader): AgentSettings {
        var agentWorkspace: Boolean? = null
        var unifiedAgentStatuses: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is agentWorkspace and index 1 is unifiedAgentStatuses, matching their order
            // in options.
            when (reader.selectName(options)) {
                0 -> {
                    // agentWorkspace
                    agentWorkspace = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("agentWorkspace", "agentWorkspace", reader)
                }
                1 -> {
                    // unifiedAgentStatuses
                    unifiedAgentStatuses = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("unifiedAgentStatuses", "unifiedAgentStatuses", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name leaves the reader at the next key,
                    // even when the unknown value is a nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For {"agentWorkspace":true}, the missing unifiedAgentStatuses makes missingProperty
        // throw. When both flags are present, the settings object is built directly.
        return AgentSettings(
            agentWorkspace = agentWorkspace
                ?: throw Util.missingProperty("agentWorkspace", "agentWorkspace", reader),
            unifiedAgentStatuses = unifiedAgentStatuses
                ?: throw Util.missingProperty("unifiedAgentStatuses", "unifiedAgentStatuses", reader)
        )
    }

    /**
     * Throws on a null value instead of writing JSON null, so a written object always contains
     * both keys.
     */
    override fun toJson(writer: JsonWriter, value_: AgentSettings?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("agentWorkspace")
        booleanAdapter.toJson(writer, value_.agentWorkspace)
        writer.name("unifiedAgentStatuses")
        booleanAdapter.toJson(writer, value_.unifiedAgentStatuses)
        writer.endObject()
    }
}
