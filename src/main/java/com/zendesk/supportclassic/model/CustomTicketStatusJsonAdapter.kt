/*
 * Reads and writes CustomTicketStatus as a JSON object with seven keys, passing each value to an
 * adapter that Moshi resolves once in the constructor. fromJson fills nullable local variables
 * while scanning keys in any order. It then checks that every field except description was seen
 * before it calls the constructor. toJson writes the same seven keys in the order of the options
 * table. Adding a property means changing the table, the when branches, the constructor call and
 * the writer together.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CustomTicketStatusJsonAdapter(moshi: Moshi) : JsonAdapter<CustomTicketStatus>() {
    /**
     * A key's position here is the index selectName returns, so status_category is 1 and default
     * is 6; reordering this list without renumbering the branches would send values to the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "status_category", "agent_label",
        "end_user_label", "description", "active", "default"
    )
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")
    private val ticketStatusCategoryAdapter: JsonAdapter<TicketStatusCategory> = moshi.adapter(TicketStatusCategory::class.java, emptySet(), "statusCategory")
    /**
     * Serves both agent_label and end_user_label.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "agentLabel")
    /**
     * Also requested for String, but typed nullable so that description can hold a JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "description")
    /**
     * Serves both active and default.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "active")

    override fun fromJson(reader: JsonReader): CustomTicketStatus {
        var id: Long? = null
        var statusCategory: TicketStatusCategory? = null
        var agentLabel: String? = null
        var endUserLabel: String? = null
        var description: String? = null
        var active: Boolean? = null
        var default: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    statusCategory = ticketStatusCategoryAdapter.fromJson(reader)
                    // A null for a required key is rejected at once, and the error names both the
                    // property and the JSON key, here statusCategory and status_category.
                    if (statusCategory == null) {
                        throw Util.unexpectedNull("statusCategory", "status_category", reader)
                    }
                }
                2 -> {
                    agentLabel = stringAdapter.fromJson(reader)
                    if (agentLabel == null) {
                        throw Util.unexpectedNull("agentLabel", "agent_label", reader)
                    }
                }
                3 -> {
                    endUserLabel = stringAdapter.fromJson(reader)
                    if (endUserLabel == null) {
                        throw Util.unexpectedNull("endUserLabel", "end_user_label", reader)
                    }
                }
                // Only description accepts null; an absent description and a null one both leave
                // it null, so the two cannot be told apart after parsing.
                4 -> description = nullableStringAdapter.fromJson(reader)
                5 -> {
                    active = booleanAdapter.fromJson(reader)
                    if (active == null) {
                        throw Util.unexpectedNull("active", "active", reader)
                    }
                }
                6 -> {
                    default = booleanAdapter.fromJson(reader)
                    if (default == null) {
                        throw Util.unexpectedNull("default", "default", reader)
                    }
                }
                -1 -> {
                    // selectName does not consume a name it fails to match, so the name is skipped
                    // here before its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each required field missing from the input fails here. For {"id":1} the first failure is
        // statusCategory, because the checks run in argument order.
        return CustomTicketStatus(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            statusCategory = statusCategory ?: throw Util.missingProperty("statusCategory", "status_category", reader),
            agentLabel = agentLabel ?: throw Util.missingProperty("agentLabel", "agent_label", reader),
            endUserLabel = endUserLabel ?: throw Util.missingProperty("endUserLabel", "end_user_label", reader),
            description = description,
            active = active ?: throw Util.missingProperty("active", "active", reader),
            default = default ?: throw Util.missingProperty("default", "default", reader)
        )
    }

    override fun toJson(writer: JsonWriter, customTicketStatus: CustomTicketStatus?) {
        // A null object is refused rather than written as JSON null; callers who need null output
        // wrap this adapter with nullSafe().
        if (customTicketStatus == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, customTicketStatus.id)
        writer.name("status_category")
        ticketStatusCategoryAdapter.toJson(writer, customTicketStatus.statusCategory)
        writer.name("agent_label")
        stringAdapter.toJson(writer, customTicketStatus.agentLabel)
        writer.name("end_user_label")
        stringAdapter.toJson(writer, customTicketStatus.endUserLabel)
        // For a null description the adapter writes a null value, and the writer's serializeNulls
        // setting decides whether the description key appears at all.
        writer.name("description")
        nullableStringAdapter.toJson(writer, customTicketStatus.description)
        writer.name("active")
        booleanAdapter.toJson(writer, customTicketStatus.active)
        writer.name("default")
        booleanAdapter.toJson(writer, customTicketStatus.default)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(CustomTicketStatus)"
}
