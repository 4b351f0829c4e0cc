/*
 * Reads and writes a GroupMembership as a one-key JSON object, mapping group_id to groupId; any
 * other key is skipped, and a missing or null group_id raises an error.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GroupMembershipJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GroupMembership>() {
    private val options: JsonReader.Options = JsonReader.Options.of("group_id")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            setOf(), "groupId")

    /**
     * Capacity 37 is the exact length: 21 prefix characters, 15 for the class name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("GroupMembership").append(')')
    }

    override fun fromJson(reader: JsonReader): GroupMembership {
        var groupId: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> groupId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupId",
                "group_id", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // groupId is still null here only when the key never appeared, since a present null
        // already threw inside the loop.
        return GroupMembership(
                groupId = groupId ?: throw Util.missingProperty("groupId", "group_id", reader)
        )
    }

    /**
     * The output always holds exactly the group_id key, because the single property is never null.
     */
    override fun toJson(writer: JsonWriter, value_: GroupMembership?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("group_id")
        longAdapter.toJson(writer, value_.groupId)
        writer.endObject()
    }
}
