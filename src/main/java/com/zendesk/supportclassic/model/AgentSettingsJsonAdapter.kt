/*
 * Converts AgentSettings to and from JSON objects with Moshi, reading both booleans through one
 * shared boolean adapter. fromJson records which keys appeared in a bit mask. When a key is
 * missing, it builds the object through the data class's default-argument constructor so that
 * absent fields take their declared defaults. That constructor is found by reflection and cached
 * in a field for later calls. toJson always writes both keys and rejects a null value.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AgentSettingsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AgentSettings>() {
    private val options: JsonReader.Options = JsonReader.Options.of("agent_workspace", "unified_agent_statuses")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "agentWorkspace")

    @Volatile
    private var constructorRef: Constructor<AgentSettings>? = null

    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter").append('(').append("AgentSettings").append(')')
        }

    override fun fromJson(reader: JsonReader): AgentSettings {
        var agentWorkspace = false
        reader.beginObject()
        var unifiedAgentStatuses = false
        // Every bit starts set, meaning "use the default", and reading a key clears its bit. Bit 0
        // is agent_workspace and bit 1 is unified_agent_statuses.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null is rejected here even though the property has a default, because
                    // only an absent key falls back to the default.
                    agentWorkspace = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("agentWorkspace", "agent_workspace", reader)
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    unifiedAgentStatuses = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unifiedAgentStatuses", "unified_agent_statuses", reader)
                    mask = mask and 0x00000002.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFFC means both low bits were cleared, so both keys were read. For example, if
        // only agent_workspace is present, mask stays -2 with bit 1 set, so unifiedAgentStatuses
        // falls back to false.
        if (mask == 0xFFFFFFFC.toInt()) {
            return AgentSettings(agentWorkspace, unifiedAgentStatuses)
        } else {
            // Some properties were absent; the synthetic constructor fills in their defaults from the mask.
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // The trailing marker parameter, passed as null below, selects the
                // default-argument constructor, and storing it in constructorRef lets later calls
                // skip the reflective lookup.
                localConstructor = AgentSettings::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
                        constructorRef = this
                    }
            }
            return localConstructor.newInstance(agentWorkspace, unifiedAgentStatuses, mask, null)
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: AgentSettings?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("agent_workspace")
            booleanAdapter.toJson(writer, value_.agentWorkspace)
            writer.name("unified_agent_statuses")
            booleanAdapter.toJson(writer, value_.unifiedAgentStatuses)
            writer.endObject()
            return
        }
    }
}
