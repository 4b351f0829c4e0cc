/*
 * Converts Group values to and from JSON objects with Moshi, and all three keys are required.
 * fromJson collects id, name and agents into locals in whatever order they arrive, skips other
 * keys, then builds the Group. toJson writes the three keys in a fixed order, passing the member
 * list through a list adapter built for GroupMember elements.
 */
package com.zendesk.repository.cache.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GroupJsonAdapter(moshi: Moshi) : JsonAdapter<Group>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "agents")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    /**
     * The list type is built at runtime so Moshi can supply an adapter for a List whose elements
     * are GroupMember.
     */
    private val listOfGroupMemberAdapter: JsonAdapter<List<GroupMember>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, GroupMember::class.java),
                    emptySet(), "agents")

    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Group").append(')')
    }

    override fun fromJson(reader: JsonReader): Group {
        var id: Long? = null
        var name: String? = null
        var agents: List<GroupMember>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                            reader)
                }
                2 -> {
                    // An agents key holding null fails here, while an empty array is accepted and
                    // gives an empty list.
                    agents = listOfGroupMemberAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "agents", "agents", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"id":7,"name":"Support","agents":[]} gives Group(7, "Support", []).
        // Dropping "agents" instead throws missingProperty for agents, only after the object has
        // been fully read.
        return Group(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                agents = agents ?: throw Util.missingProperty("agents", "agents", reader)
        )
    }

    /**
     * Callers that need to write a null Group must use the nullSafe wrapper named in the message.
     */
    override fun toJson(writer: JsonWriter, value_: Group?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("agents")
        listOfGroupMemberAdapter.toJson(writer, value_.agents)
        writer.endObject()
    }
}
