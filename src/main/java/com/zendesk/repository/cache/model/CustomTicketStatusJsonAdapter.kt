/*
 * Converts CustomTicketStatus values to and from JSON objects with Moshi. It reads the eight keys
 * in any order and writes them in a fixed order. The field adapters are looked up once, when this
 * adapter is built, and every fromJson and toJson call reuses them. Reading fills one local per
 * key, then checks that each non-nullable property was seen before building the object.
 */
package com.zendesk.repository.cache.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CustomTicketStatusJsonAdapter(moshi: Moshi) : JsonAdapter<CustomTicketStatus>() {
    /**
     * Positions here are the indexes selectName returns, so this order must match the when
     * branches in fromJson: "id" is 0 and "allowedForms" is 7.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "statusCategory",
            "agentLabel", "endUserLabel", "description", "active", "default", "allowedForms")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet(), "id")

    private val ticketStatusCategoryAdapter: JsonAdapter<TicketStatusCategory> =
            moshi.adapter(TicketStatusCategory::class.java, emptySet(), "statusCategory")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "agentLabel")

    /**
     * This is the same String type as stringAdapter. The only difference is that fromJson keeps a
     * null result from it instead of raising an error.
     */
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "description")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "active")

    /**
     * The set elements use the boxed Long class because a parameterized type cannot hold a
     * primitive.
     */
    private val nullableSetOfLongAdapter: JsonAdapter<Set<Long>> =
            moshi.adapter(Types.newParameterizedType(Set::class.java, Long::class.javaObjectType),
                    emptySet(), "allowedForms")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("CustomTicketStatus").append(')')
    }

    override fun fromJson(reader: JsonReader): CustomTicketStatus {
        // Each local stays null until its key is read, which lets the final constructor call tell
        // a missing property from a present one.
        var id: Long? = null
        var statusCategory: TicketStatusCategory? = null
        var agentLabel: String? = null
        var endUserLabel: String? = null
        var description: String? = null
        var active: Boolean? = null
        var default: Boolean? = null
        var allowedForms: Set<Long>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a name not in options. A key that appears twice is simply
            // read again, and the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    // A null result for a required field fails at once through unexpectedNull,
                    // which names the property and reports the reader's path.
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    statusCategory = ticketStatusCategoryAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "statusCategory", "statusCategory", reader)
                }
                2 -> {
                    agentLabel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("agentLabel",
                            "agentLabel", reader)
                }
                3 -> {
                    endUserLabel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "endUserLabel", "endUserLabel", reader)
                }
                // description and allowedForms accept null and stay null when their keys are
                // absent.
                4 -> description = nullableStringAdapter.fromJson(reader)
                5 -> {
                    active = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("active",
                            "active", reader)
                }
                6 -> {
                    default = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("default",
                            "default", reader)
                }
                7 -> allowedForms = nullableSetOfLongAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue drops the whole value, including a nested object or array, so
                    // unknown keys do not break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required properties are checked only after the whole object is read, in argument order.
        // For example, {"id":3} fails here with missingProperty for statusCategory, the first
        // unset one.
        return CustomTicketStatus(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                statusCategory = statusCategory ?: throw Util.missingProperty("statusCategory",
                        "statusCategory", reader),
                agentLabel = agentLabel ?: throw Util.missingProperty("agentLabel", "agentLabel",
                        reader),
                endUserLabel = endUserLabel ?: throw Util.missingProperty("endUserLabel",
                        "endUserLabel", reader),
                description = description,
                active = active ?: throw Util.missingProperty("active", "active", reader),
                default = default ?: throw Util.missingProperty("default", "default", reader),
                allowedForms = allowedForms
        )
    }

    /**
     * Every property is written, nullable ones included. Whether a null description or
     * allowedForms appears as a null entry or is dropped depends on the writer's serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter, value_: CustomTicketStatus?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("statusCategory")
        ticketStatusCategoryAdapter.toJson(writer, value_.statusCategory)
        writer.name("agentLabel")
        stringAdapter.toJson(writer, value_.agentLabel)
        writer.name("endUserLabel")
        stringAdapter.toJson(writer, value_.endUserLabel)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("active")
        booleanAdapter.toJson(writer, value_.active)
        writer.name("default")
        booleanAdapter.toJson(writer, value_.default)
        writer.name("allowedForms")
        nullableSetOfLongAdapter.toJson(writer, value_.allowedForms)
        writer.endObject()
    }
}
