/*
 * Converts TicketForm to and from a JSON object with seven keys, using one delegate adapter per
 * value type that Moshi resolves at construction. fromJson gathers the values in nullable locals
 * as keys arrive in any order and skips unknown keys. Once the object closes, it builds the form,
 * requiring every field except displayName. toJson writes the seven keys back in declaration
 * order.
 */
package com.zendesk.repository.cache.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TicketFormJsonAdapter(moshi: Moshi) : JsonAdapter<TicketForm>() {
    /**
     * Each key's position is the index that selectName returns and that the when branches in
     * fromJson match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "agentConditions", "name",
            "displayName", "ticketFieldIds", "active", "default")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "id")

    private val listOfAgentConditionAdapter: JsonAdapter<List<AgentCondition>> =
    moshi.adapter(Types.newParameterizedType(List::class.java, AgentCondition::class.java), emptySet(),
            "agentConditions")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    /**
     * This adapter is the only one allowed to yield null, which lets displayName stay empty.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "displayName")

    /**
     * The list elements use the boxed Long type because generic list elements cannot be
     * primitives.
     */
    private val listOfLongAdapter: JsonAdapter<List<Long>> = moshi.adapter(
            Types.newParameterizedType(List::class.java, Long::class.javaObjectType), emptySet(), "ticketFieldIds")

    /**
     * This one adapter is shared by active and default.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "active")

    override fun toString(): String {
        // The capacity 32 equals 21 prefix characters, plus 10 for TicketForm, plus 1 for the
        // closing parenthesis.
        return buildString(32) {
            append("GeneratedJsonAdapter(").append("TicketForm").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): TicketForm {
        var id: Long? = null
        var agentConditions: List<AgentCondition>? = null
        var name: String? = null
        var displayName: String? = null
        var ticketFieldIds: List<Long>? = null
        var active: Boolean? = null
        var default: Boolean? = null
        // The locals above start null so that the code can tell an absent key apart from a read
        // value.
        reader.beginObject()
        while (reader.hasNext()) {
            // The field options is reached through this because a local of the same name hides it.
            when (reader.selectName(this.options)) {
                // A JSON null for a required key fails at once with unexpectedNull. If the key
                // appears twice, the later value wins.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> agentConditions = listOfAgentConditionAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("agentConditions", "agentConditions", reader)
                2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                        reader)
                // Unlike the other keys, a JSON null is accepted here and simply leaves
                // displayName null.
                3 -> displayName = nullableStringAdapter.fromJson(reader)
                4 -> ticketFieldIds = listOfLongAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("ticketFieldIds", "ticketFieldIds", reader)
                5 -> active = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("active",
                        "active", reader)
                6 -> default = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("default",
                        "default", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value is skipped after the name so that the reader lands on the next
                    // key; a nested object or array under an unknown key is skipped as a whole.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing required key raises missingProperty for the first unset field in this order.
        // An absent displayName becomes null.
        return TicketForm(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                agentConditions = agentConditions ?: throw Util.missingProperty("agentConditions",
                        "agentConditions", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                displayName = displayName,
                ticketFieldIds = ticketFieldIds ?: throw Util.missingProperty("ticketFieldIds",
                        "ticketFieldIds", reader),
                active = active ?: throw Util.missingProperty("active", "active", reader),
                default = default ?: throw Util.missingProperty("default", "default", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TicketForm?) {
        // A null form is rejected; a nullable form needs the adapter wrapped with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("agentConditions")
        listOfAgentConditionAdapter.toJson(writer, value_.agentConditions)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("displayName")
        // A null displayName is handed to the writer, whose null setting decides how the key is
        // emitted.
        nullableStringAdapter.toJson(writer, value_.displayName)
        writer.name("ticketFieldIds")
        listOfLongAdapter.toJson(writer, value_.ticketFieldIds)
        writer.name("active")
        booleanAdapter.toJson(writer, value_.active)
        writer.name("default")
        booleanAdapter.toJson(writer, value_.default)
        writer.endObject()
    }
}
