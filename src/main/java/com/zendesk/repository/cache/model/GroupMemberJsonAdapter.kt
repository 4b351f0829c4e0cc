/*
 * Converts GroupMember values to and from JSON objects with Moshi. id, name, role and
 * defaultMembership must be present and non-null, while email and photo may be null or missing.
 * fromJson fills one local per recognised key and skips unknown keys with their values. It builds
 * the member only after the closing brace, and toJson writes all six keys in a fixed order.
 */
package com.zendesk.repository.cache.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GroupMemberJsonAdapter(moshi: Moshi) : JsonAdapter<GroupMember>() {
    /**
     * Positions in this list are the numbers the when branches in fromJson match on, so adding or
     * reordering a key means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "email", "photo",
            "role", "defaultMembership")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    /**
     * photo also uses this adapter. It is the same String type as stringAdapter and is kept apart
     * only for the nullable properties.
     */
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "email")

    /**
     * Role is read through whatever adapter the Moshi instance provides for it, so that adapter
     * decides the accepted JSON form of a role.
     */
    private val roleAdapter: JsonAdapter<Role> = moshi.adapter(Role::class.java, emptySet(), "role")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "defaultMembership")

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("GroupMember").append(')')
    }

    override fun fromJson(reader: JsonReader): GroupMember {
        var id: Long? = null
        var name: String? = null
        // email and photo start null and stay null if their keys are absent, which the constructor
        // accepts.
        var email: String? = null
        var photo: String? = null
        var role: Role? = null
        var defaultMembership: Boolean? = null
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
                2 -> email = nullableStringAdapter.fromJson(reader)
                3 -> photo = nullableStringAdapter.fromJson(reader)
                // A role key with a null value fails here at once, before the rest of the object
                // is read.
                4 -> {
                    role = roleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("role", "role",
                            reader)
                }
                5 -> {
                    defaultMembership = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "defaultMembership", "defaultMembership", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, an object with id 1, name "Agent" and a role but no defaultMembership
        // throws missingProperty for defaultMembership here.
        return GroupMember(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                email = email,
                photo = photo,
                role = role ?: throw Util.missingProperty("role", "role", reader),
                defaultMembership = defaultMembership ?: throw Util.missingProperty("defaultMembership",
                        "defaultMembership", reader)
        )
    }

    /**
     * email and photo are written even when null, and the writer's serializeNulls setting decides
     * whether they appear.
     */
    override fun toJson(writer: JsonWriter, value_: GroupMember?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("photo")
        nullableStringAdapter.toJson(writer, value_.photo)
        writer.name("role")
        roleAdapter.toJson(writer, value_.role)
        writer.name("defaultMembership")
        booleanAdapter.toJson(writer, value_.defaultMembership)
        writer.endObject()
    }
}
